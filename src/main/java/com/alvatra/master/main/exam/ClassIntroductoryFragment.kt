/*
 * Shows a training class's introduction and lets the user open the member list or download and
 * open class attachments. The class id comes from the fragment arguments. initData loads the
 * introduction and fills the labelled rows, while a click on the attachment row loads attachments,
 * marks those already stored locally, and opens a selection dialog. The dialog's choices fill
 * downloadList, and once the storage permission is granted download() works through that queue one
 * file at a time. lastDownPath and stateD carry the last saved file and the dialog's mode to the
 * end of that chain, so the file can be opened there.
 */
package com.alvatra.master.main.exam

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View

import androidx.core.content.FileProvider

import com.alvatra.master.R
import com.alvatra.master.db.DataBaseUtils
import com.alvatra.master.model.ClassIntroductory
import com.alvatra.master.model.WorkAttachBean
import com.alvatra.master.net.CommonNetUtils
import com.sellario.library.action.ClickFastAction
import com.sellario.library.action.PermissionsCallBack
import com.sellario.library.base.BaseFragment
import com.sellario.library.dialog.DialogUtils
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.ClassAttachmentData
import com.sellario.library.net.BaseList
import com.sellario.library.net.FileUtil
import com.sellario.library.net.ListenerResult1
import com.sellario.library.net.ModelListener
import com.sellario.library.net.ModelListener2
import com.sellario.library.net.ProgressListener
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.ImageUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.fold.MyClickSpan
import com.sellario.library.view.loadView.LoadingDialog

import java.io.File

import kotlinx.android.synthetic.main.fragment_class_introductory.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class ClassIntroductoryFragment : BaseFragment(), ClickFastAction {

    /**
     * Read from the "id" argument in createView and passed unchanged to both network calls and to
     * the member screen, so it is null when no argument was set.
     */
    private var trainingClassId: String?=""


    /**
     * Page number sent with the attachment request; it is reset to 1 whenever getListData is
     * called with isLoadMore false.
     */
    private var mPage: Int = 1

    /**
     * Page size for the attachment request, so up to 500 attachments arrive in one response.
     */
    private val limit = 500

    /**
     * Built lazily because requireActivity() only works once the fragment is attached;
     * requestPermission and download share this one dialog.
     */
    private val progressDialog by lazy { LoadingDialog(requireActivity()) }

    companion object {
        @JvmStatic
        fun newInstance(id: String?) = ClassIntroductoryFragment().apply {
            this.arguments=Bundle().apply {
                putString("id",id)
            }
        }
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        this.trainingClassId = arguments?.getString("id")
        setOnClickListener(
            classNum, classAttachment
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        this.getData()

    }

    /**
     * Fetches the class introduction; a null result or a failure leaves the rows unchanged.
     */
    private fun getData(){
        CommonNetUtils.classIntroductory(trainingClassId,object : ModelListener<ClassIntroductory>(){
            override fun onSuccess(t: ClassIntroductory?) {
                t?.let { setView(it) }
            }
            override fun onFailure(errCode: Int, error: String?) {
            }

        })
    }

    /**
     * The two switches are independent and each posts its own EventBus string event; any value
     * other than 1 posts nothing. A null cycle or contact leaves that row untouched.
     */
    private fun setView(t:ClassIntroductory){
        // 是否可拖拽(1允许)
        if (t.canDrag==1){
            EventBus.getDefault().post(BaseEventMap.CommonString("班级详情任务列表中的课程视频可以拖拽"))
        }

        // 是否允许复制分享
        if (t.manuscriptCopySwitch==1){
            EventBus.getDefault().post(BaseEventMap.CommonString("班级详情任务列表中的课程视频可以复制分享"))
        }


        // 上课时间
        t.trainingClassCycleStr?.let {
            classTime.setDescribe(it)
        }

        // 开班状态 1 未开始 2 进行中 其他 已结束
        classState.setDescribe(if(t.trainingClassStatus==2) "进行中" else if (t.trainingClassStatus==1) "未开始" else "已结束")

        // 在训人员数
        classNum.setDescribe(t.studentCount.toString())
        // 班级联系人
        t.contact?.let {
            classLinkman.setDescribe(it)
        }
        // 班级简介
        tv_content1.setText(t.intro)
        // A click on any span of the introduction text opens a dialog showing the full intro
        // string.
        tv_content1.setOnAllSpanClickListener(object : MyClickSpan.OnAllSpanClickListener {
            override fun onClick(widget: View?) {
                DialogUtils.okDialog(requireContext(), "班级简介", t.intro)
            }

        })
        // 班级二维码
        classCode.setRightHead(t.qrCodeUrl)
    }

    /**
     * Each call replaces the attachment list, marks items that already have a stored local file,
     * and then shows the selection dialog.
     */
    private fun getListData(isLoadMore: Boolean) {
        if (!isLoadMore){
            mPage=1
        }

        CommonNetUtils.classAttachment(mPage,limit,trainingClassId,object : ModelListener<BaseList<ClassAttachmentData>>(){
            override fun onSuccess(t: BaseList<ClassAttachmentData>?) {
                // The list is replaced rather than appended, so repeated clicks never duplicate
                // entries.
                list.clear()

                if (t!=null && JudgeUtil.valid(t.records)){
                    list.addAll(t.records)
                }

                // A null or empty response ends here with a toast, before any database lookup or
                // dialog.
                if (!JudgeUtil.valid(list)){
                    toast("暂无附件")
                    return
                }

                // Each attachment with a url gets its own async lookup in the local database, and
                // a stored record sets localPath on that item. awaitAll holds the dialog back
                // until every lookup has returned.
                CoroutineScope(Dispatchers.IO).launch {
                    list.map { item ->
                        async {
                            item.url?.let {
                                DataBaseUtils.fetchWorkAttachmentByUrl(it) { bean, _ ->
                                    bean?.let { post->
                                        item.localPath=post.filePath
                                    }
                                }
                            }
                        }
                    }.awaitAll()

                    withContext(Dispatchers.Main) {
                        // The view may be gone by the time the IO work finishes; in that case no
                        // dialog is shown.
                        if (view == null) return@withContext
                        classAttachment.postDelayed({
                            // The 100 ms delay gives the fragment another chance to detach, so
                            // attachment is checked again before requireContext().
                            if (!isAdded) return@postDelayed
                            DialogUtils.classAttachmentDialog(
                                requireContext(),
                                this@ClassIntroductoryFragment.list,
                                object : ListenerResult1<List<ClassAttachmentData>> {
                                    // The selected items replace downloadList, and m is kept in
                                    // stateD for the end of the download chain. The permission
                                    // request then starts that chain.
                                    override fun result(t: List<ClassAttachmentData>?, m: Int) {
                                        stateD=m
                                        downloadList.clear()
                                        t?.let { it1 -> downloadList.addAll(it1) }
                                        requestPermission()
                                    }
                                }, object : ModelListener2 {
                                    // Called when the dialog reports a ready file path; that file
                                    // is opened directly with no download.
                                    override fun onSuccess(filePath: String) {
                                        openSelectedFile(filePath)
                                    }

                                })

                        },100)

                    }

                }
            }

            override fun onFailure(errCode: Int, error: String?) {
                toast(error ?: "加载失败")
            }

        })
    }

    /**
     * Attachments from the latest response; the items are changed in place when their localPath is
     * filled in.
     */
    private val list=ArrayList<ClassAttachmentData>()
    /**
     * Set on the first progress callback and cleared in both the completion and error callbacks.
     */
    private var isDownloading=false
    /**
     * Queue consumed from the front by download().
     */
    private val downloadList=ArrayList<ClassAttachmentData>()


    /**
     * Each call takes and removes the first item and starts its download, and both the completion
     * and error callbacks call download() again. With three items selected there are four calls,
     * and the fourth takes this branch: it shows success, dismisses the dialog, and opens the last
     * file when stateD is 1.
     */
    private fun download(){
        if (downloadList.size<=0 || isDownloading){
            progressDialog.showSuccessful("下载成功")

            DialogUtils.dismissDialog(requireContext())

            if (stateD==1 && JudgeUtil.valid(lastDownPath)){
                lastDownPath?.let { openSelectedFile(it) }
            }

            return
        }

        val item=downloadList.first()
        downloadList.removeAt(0)
        // The file name is name + "." + type, so name "notes" with type "pdf" is saved as
        // notes.pdf in the app's external Downloads directory.
        val downloadDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val target = File(downloadDir, item.name + "." + item.type)
        // A name that resolves outside the download directory, such as one containing "../", is
        // skipped: lastDownPath is cleared and the next item is processed.
        if (!isInsideDir(downloadDir, target)) {
            lastDownPath=""
            download()
            return
        }
        downFile = target

        // An item without a url is skipped and lastDownPath is left as it was.
        if (item.url == null) {
            download()
            return
        }

        item.url?.let { url->
            FileUtil.downloadFile(url, downFile!!,object : ProgressListener{
                override fun onProgress(progress: Int) {
                    isDownloading=true
                }

                override fun onDownloadComplete(file: File?) {
                    CommonUtils.logDebug("COMMON_TAG", "下载附件 成功 = $file")
                    // lastDownPath lets the final empty-queue call open this file. The database
                    // record keyed by url lets the next attachment load find the local copy.
                    lastDownPath=file?.absolutePath
                    DataBaseUtils.addOrUpdateWorkAttachment(
                        WorkAttachBean(
                            item.name,
                            item.url,
                            file?.absolutePath
                        )
                    )
                    // Image files are also added to the gallery, with the current time in
                    // milliseconds passed as both text arguments.
                    if (file?.absolutePath?.let { ImageUtils.isImageFile(it) } == true) {
                        ImageUtils.addImageToGallery(
                            requireContext(),
                            file.absolutePath,
                            System.currentTimeMillis().toString(),
                            System.currentTimeMillis().toString()
                        )
                    }
                    isDownloading=false
                    download()
                }

                override fun onError(throwable: Throwable?) {
                    // A failure replaces any path recorded by an earlier success, so the file
                    // opened at the end comes only from the most recent item.
                    lastDownPath=""
                    isDownloading=false
                    download()
                }

            })

        }

    }

    /**
     * Compares canonical paths and requires the file to start with the directory path plus a
     * separator. With dir /a/Download, /a/Download/x.pdf passes, but /a/Download2/x.pdf fails
     * because it lacks the "/a/Download/" prefix. Any exception counts as outside.
     */
    private fun isInsideDir(dir: File?, file: File): Boolean {
        return try {
            val basePath = (dir ?: File("")).canonicalPath
            file.canonicalPath.startsWith(basePath + File.separator)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The loading dialog shows and the queue starts only when every requested permission is
     * granted; otherwise the only result is a toast.
     */
    private fun requestPermission() {
        requestPermission(object : PermissionsCallBack {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (allGranted) {
                    progressDialog.setName("正在下载…")
                    progressDialog.showDialog()
                    download()
                } else {
                    toast("请开启相关权限")
                }
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                toast("已拒绝权限")
            }

        }, *arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }


    private var lastDownPath: String?=""
    private var downFile: File? = null

    /**
     * Mode value returned by the attachment dialog; only 1 is acted on, by opening the last
     * downloaded file once the queue is empty.
     */
    var stateD = 0

    fun openSelectedFile(filePath: String) {
        CommonUtils.logDebug("COMMON_TAG", "打开的文件名字：$filePath")
        val photoURI: Uri
        val intent = Intent(Intent.ACTION_VIEW)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoURI = FileProvider.getUriForFile(
                requireContext(),
                CommonUtils.packName + ".provider",
                File(filePath)
            )
            intent.addFlags (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            photoURI = Uri.fromFile(File(filePath))
        }

        intent.setData(photoURI)

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            toast("没有可打开此文件的应用")
        }

    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_class_introductory
    }

    /**
     * The member row opens the member screen for this class id. The attachment row starts a fresh
     * load from page 1.
     */
    override fun onClick(view: View) {
        if (view == classNum){
            ClassMemberActivity.skipTo(requireActivity(),trainingClassId)
        }else if (view==classAttachment){
            getListData(false)
        }
    }
}
