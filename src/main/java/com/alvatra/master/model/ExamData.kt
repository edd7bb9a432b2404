/*
 * Holds one exam problem with its options, nested child problems, the user's answer, attachments
 * and score, so a list adapter can show it by type and it can be passed between screens through
 * Serializable. The clone method builds a separate copy by copying each list and recursing into
 * children, while both copies keep pointing at the same group.
 */
package com.alvatra.master.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sellario.library.model.AttachmentUploadData

import java.io.Serializable

/**
 * As a data class, equals and hashCode use every constructor property, including the mutable lists
 * and userAnswer, so changing them after storing an instance in a hash-based collection changes
 * its hash.
 */
data class ExamData(val type: Int = 0,
                    val problemId: String? = "",
                    val userProblemId: String? = "",
                    val title: String? = "",
                    var optionList: MutableList<ExamItemData>?,
                    val score: Float,
                    val orderNumber: Int,
                    val content: String? = "",
                    val analysis: String? = "",
                    val answers: String? = "",
                    var userAnswer: String? = "",
                    val problemNeedOption: Boolean,
                    val problemSubjective: Boolean,
                    var children: List<ExamData>?,
                    var finished: Boolean = true,
                    var tkList: ArrayList<String>? = ArrayList(),
                    var userFileName: String? = "",
                    var userFileUrl: String? = "",
                    var upAttachmentList: MutableList<AttachmentUploadData>? = ArrayList(),
                    var parentPosition: String? = null,
                    val userScore: Float,
                    var groupNotifyPosition: Int,
                    var group: GroupData?) : Serializable, MultiItemEntity, Cloneable {
    /**
     * The type value doubles as the multi-item adapter's view type, and it defaults to 0.
     */
    override fun getItemType(): Int {
        return type
    }

    // Deep-copies the option, child and attachment lists and the tk list; group is shared.
    public override fun clone(): ExamData {

        // Children are copied by calling this same method on each one, so every level of a nested
        // problem tree is copied; the string fields need no copy because Kotlin strings are
        // immutable.
        return ExamData(
                this.type,
                this.problemId,
                this.userProblemId,
                this.title,
                this.optionList?.map { it.clone() }?.toMutableList(),
                this.score,
                this.orderNumber,
                this.content,
                this.analysis,
                this.answers,
                this.userAnswer,
                this.problemNeedOption,
                this.problemSubjective,
                this.children?.map { it.clone() }?.toMutableList(),
                this.finished,
                this.tkList?.let { ArrayList(it) },
                this.userFileName,
                this.userFileUrl,
                this.upAttachmentList?.map { it.clone() }?.toMutableList(),
                this.parentPosition,
                this.userScore,
                this.groupNotifyPosition,
                this.group)
    }
}
