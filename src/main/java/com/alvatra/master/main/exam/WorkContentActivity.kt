/*
 * Opens a three-tab pager for one work item and also offers helpers that read a content Uri's
 * name, extension and size, or copy it into the cache. skipTo packs the ids and flags into extras,
 * and initView reads them and creates the pager adapter. initData must run after initView: it
 * builds the tab labels and the three fragments in matching order, attaches them to mViewPager and
 * mTabView, and then loads the detail. getData sends one response to all three fragments.
 */
package com.alvatra.master.main.exam

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import com.alvatra.master.R
import com.alvatra.master.model.WorkInfoData
import com.alvatra.master.net.CommonNetUtils
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.LabelData
import com.sellario.library.net.ModelListener
import com.sellario.library.view.viewpager.FragmentPagerAdapter
import kotlinx.android.synthetic.main.activity_work_content.*
import java.io.File
import java.io.FileOutputStream

class WorkContentActivity : BaseActivity() {
    private lateinit var mPagerAdapter: FragmentPagerAdapter
    private var workFragment: WorkFragment? = null
    private var readOverFragment: ReadOverFragment? = null
    private var attachmentFragment: AttachmentFragment? = null
    private var id: String? = ""
    private var taskId: String? = ""
    private var type: Int = 1
    private var phaseId: String? = ""
    private var phaseContentId: String? = ""
    private val labelList = arrayListOf<LabelData>()

    private var canOvertime = 0
    private var canAdvance = 0

    companion object {
        fun skipTo(
            activity: Activity,
            id: String?,
            taskId: String?,
            type: Int,
            phaseId: String?,
            phaseContentId: String?,
            canOvertime: Int = 0,
            canAdvance: Int = 0
        ) {
            val intent = Intent(
                activity,
                WorkContentActivity::class.java
            )
            // The extra keys do not follow the field names (phaseId goes under "content" and
            // phaseContentId under "title"), so initView must read them with exactly these keys.
            intent.putExtra("id", id)
            intent.putExtra("data", taskId)
            intent.putExtra("type", type)
            intent.putExtra("content", phaseId)
            intent.putExtra("title", phaseContentId)
            intent.putExtra("one", canOvertime)
            intent.putExtra("two", canAdvance)
            activity.startActivity(intent)
        }
    }

    override fun initView() {
        id = intent.getStringExtra("id")
        taskId = intent.getStringExtra("data")
        // If the extra is missing, type falls back to 1, the same as the field's initial value.
        type = intent.getIntExtra("type", 1)
        phaseId = intent.getStringExtra("content")
        phaseContentId = intent.getStringExtra("title")

        canOvertime = intent.getIntExtra("one", 0)
        canAdvance = intent.getIntExtra("two", 0)

        mPagerAdapter = FragmentPagerAdapter(this@WorkContentActivity)
    }

    override fun initData(savedInstanceState: Bundle?) {
        labelList.clear()
        // The labels are listed in the same order as the fragments added below, and tab i is
        // paired with page i.
        labelList.add(LabelData("0", "作业", "", "", -1))
        labelList.add(LabelData("0", "批阅", "", "", -1))
        labelList.add(LabelData("0", "附件", "", "", -1))

        workFragment = WorkFragment.newInstance(id, taskId, type, phaseId, phaseContentId)
        readOverFragment = ReadOverFragment.newInstance(id, taskId, type)
        attachmentFragment = AttachmentFragment.newInstance()

        // Each fragment was assigned just above, so the not-null assertions hold here.
        mPagerAdapter.addFragment(workFragment!!)
        mPagerAdapter.addFragment(readOverFragment!!)
        mPagerAdapter.addFragment(attachmentFragment!!)

        mViewPager?.let {
            it.adapter = mPagerAdapter
        }

        // The tab view is bound only after the adapter is set, so it pairs its labels with pages
        // that already exist.
        mViewPager?.let {
            mTabView?.setData(R.layout.layout_tab_layout_view_img_normal, labelList, it)
        }

        // Called last, so the fragment fields are already set when the result arrives.
        getData()
    }

    private fun getData() {
        CommonNetUtils.workDetail(id, phaseId, phaseContentId, object : ModelListener<WorkInfoData>() {
            override fun onSuccess(t: WorkInfoData?) {
                // The response, possibly null, goes to all three fragments. On failure none of
                // them gets any data.
                workFragment?.setData(t, canOvertime, canAdvance)
                readOverFragment?.setData(t)
                attachmentFragment?.setData(t)
            }

            override fun onFailure(errCode: Int, error: String?) {
            }
        })
    }

    /**
     * Reads the display name from the first row of the Uri's query. Returns null when the query
     * gives no cursor or no rows, and the cursor is closed either way.
     */
    fun getFileName(fileUri: Uri): String? {
        val contentResolver = this.contentResolver
        val cursor: Cursor? = contentResolver.query(fileUri, null, null, null, null)

        cursor?.use {
            if (it.moveToFirst()) {
                val displayNameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                return it.getString(displayNameIndex)
            }
        }
        return null
    }

    /**
     * The extension is whatever follows the last dot, so "a.tar.gz" gives "gz", while "notes." and
     * "notes" both give an empty string.
     */
    fun getExtensionFromFileName(fileName: String): String {
        val dotIndex = fileName.lastIndexOf('.')
        return if (dotIndex >= 0 && dotIndex < fileName.length - 1) {
            // 提取点号后的字符作为后缀名
            fileName.substring(dotIndex + 1)
        } else {
            "" // 如果没有找到点号或点号在最后，返回空字符串
        }
    }

    /**
     * Reads the size from a read-only file descriptor that is closed after use. Returns 0 if the
     * descriptor could not be opened.
     */
    fun getFileSize(fileUri: Uri): Long {
        val contentResolver: ContentResolver = this.contentResolver
        val fileDescriptor: ParcelFileDescriptor? = contentResolver.openFileDescriptor(fileUri, "r")
        return fileDescriptor?.use {
            // 获取文件大小
            it.statSize
        } ?: 0L
    }
    /**
     * Copies the Uri's content into the cache directory under its display name and returns that
     * copy's absolute path, or null when the query has no row. FileOutputStream truncates the
     * target, so a later Uri with the same display name overwrites the earlier copy.
     */
    fun getRealPathFromUri(uri: Uri): String? {
        val contentResolver = this.contentResolver
        val cursor = contentResolver.query(uri, null, null, null, null)

        cursor?.use {
            if (it.moveToFirst()) {
                val displayNameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val displayName = it.getString(displayNameIndex)
                // Keep only the last path segment so the copy stays inside the cache directory
                val file = File(cacheDir, File(displayName).name)

                contentResolver.openInputStream(uri)?.use { inputStream ->
                    FileOutputStream(file).use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }

                return file.absolutePath
            }
        }

        return null
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_work_content
    }
}
