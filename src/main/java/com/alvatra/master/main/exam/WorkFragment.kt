/*
 * Shows one homework task: it fills views from a WorkInfoData, lists the task's attachment files
 * for download and opening, lets the user pick and upload files of their own, and submits a text
 * answer. Data arrives through the newInstance arguments and through setData, which keeps the
 * WorkInfoData so initData can render it if the view did not yet exist. setView works out the time
 * window that decides which buttons show. Downloads are recorded in the database so a later render
 * can find the local path again by URL. Uploads run one file at a time through upload(), then the
 * finished batch is saved to the server.
 */
package com.alvatra.master.main.exam

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alvatra.master.R
import com.alvatra.master.main.exam.adapter.WorkAttachmentAdapter
import com.alvatra.master.model.CommonBean
import com.alvatra.master.model.UploadPathData
import com.alvatra.master.model.WorkInfoData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.FileUtils
import com.alvatra.master.db.DataBaseUtils
import com.alvatra.master.model.WorkAttachBean
import com.sellario.library.action.ClickFastAction
import com.sellario.library.action.PermissionsCallBack
import com.sellario.library.base.BaseFragment
import com.sellario.library.dialog.DialogUtils
import com.sellario.library.model.AttachmentUploadData
import com.sellario.library.model.ClassAttachmentData
import com.sellario.library.net.BaseList
import com.sellario.library.net.FileUtil
import com.sellario.library.net.ListenerResult
import com.sellario.library.net.ModelListener
import com.sellario.library.net.ModelListener2
import com.sellario.library.net.ProgressListener
import com.sellario.library.net.ReturnCode
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.ImageUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.utils.TimeUtils
import com.sellario.library.view.loadView.LoadingDialog

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlinx.android.synthetic.main.fragment_work.*
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorkFragment : BaseFragment(), ClickFastAction {

    /**
     * Filled in createView from the bundle keys that newInstance writes. submitWork sends id_2 in
     * its fourth or fifth argument, depending on type.
     */
    private var id_2: String? = ""
    private var taskId: String? = ""
    /**
     * Defaults to 1, but createView overwrites it with !!, so the fragment must be created with
     * arguments. For type 1, submitWork gets an empty string as its fourth argument and id_2 as
     * its fifth; any other type swaps the two.
     */
    private var type: Int = 1
    private var phaseId: String? = ""
    private var phaseContentId: String? = ""

    /**
     * Taken from userTaskRecord in setView and stays an empty string until one arrives. Both
     * submitWork and attachmentSave send it.
     */
    private var userTaskId: String? = ""

    /**
     * 加载进度弹窗
     */
    internal val progressDialog by lazy {
        // Built on first use, so the fragment must be attached to an activity when the dialog is
        // first touched.
        LoadingDialog(requireActivity())
    }
    /**
     * Set when an upload subscription starts and cleared on completion or error. upload() starts a
     * new file only while this is false.
     */
    internal var isUploading = false
    /**
     * Queue of picked files waiting to upload. Index 0 is always the file in flight, and it is
     * removed only after it uploads successfully.
     */
    internal val mList = mutableListOf<AttachmentUploadData>()
    /**
     * Copies of the files that finished uploading. tvLook shows them, tvStart requires at least
     * one while tvDatika is visible, and attachmentSave sends them; a failed save clears the list.
     */
    internal val upList = mutableListOf<AttachmentUploadData>()

    /**
     * The task's own attachments. The adapter holds this same list object, so each clear/addAll
     * must be followed by a notify call to refresh the rows.
     */
    private val downloadList = arrayListOf<ClassAttachmentData>()

    private val mAdapter by lazy {
        WorkAttachmentAdapter(
            requireContext(),
            R.layout.layout_item_work_attachment,
            downloadList
        )
    }

    companion object {

        /**
         * The bundle keys do not match the parameter names: taskId goes under "data", phaseId
         * under "content" and phaseContentId under "title". createView reads the same keys back,
         * so both sides must change together.
         */
        @JvmStatic
        fun newInstance(s: String?, taskId: String?, type: Int, phaseId: String?, phaseContentId: String?) =
            WorkFragment().apply {
                arguments = Bundle().apply {
                    putString("id", s)
                    putString("data", taskId)
                    putInt("type", type)
                    putString("content", phaseId)
                    putString("title", phaseContentId)

                }
            }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_work
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        id_2 = arguments?.getString("id")
        phaseId = arguments?.getString("content")
        phaseContentId = arguments?.getString("title")
        taskId = arguments?.getString("data")
        type = arguments?.getInt("type")!!

        tvLook.paintFlags = tvLook.paintFlags or Paint.UNDERLINE_TEXT_FLAG //下划线
        val manager = LinearLayoutManager(requireContext())

        wry.layoutManager = manager
        wry.adapter = mAdapter
        wry.itemAnimator = null //关闭条目刷新动画
        setOnClickListener(tvDatika, tvStart, tvLook, tv11)

        // A child click on rl_item only starts a download when the row has no local path. Unlike a
        // row click, it never opens a file that is already present.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val data = downloadList[position]
            if (view.id == R.id.rl_item && !JudgeUtil.valid(data.localPath)) {
                download(data)
            }
        }
        // A row with a local path opens that file; otherwise it downloads first. For example, a
        // row whose localPath is empty or null goes to download(), which opens the file once it
        // finishes.
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = downloadList[position]
            if (JudgeUtil.valid(data.localPath)) {
                data.localPath?.let { openSelectedFile(it, data.type) }
            } else {
                download(data)
            }
        }
    }

    /**
     * Renders data that setData stored before the view existed; if setData has not been called
     * yet, nothing happens here.
     */
    override fun initData(savedInstanceState: Bundle?) {
        workInfo?.let { setView(it, canOvertime, canAdvance) }
    }

    // Data handed in before the view exists is kept and shown by initData once the view is made.
    private var workInfo: WorkInfoData? = null
    private var canOvertime = 0
    private var canAdvance = 0

    /**
     * A null t is ignored and the earlier data and flags are kept. The view check is needed
     * because setView writes to layout views that exist only after createView.
     */
    fun setData(t: WorkInfoData?, canOvertime: Int = 0, canAdvance: Int = 0) {
        if (t != null) {
            workInfo = t
            this.canOvertime = canOvertime
            this.canAdvance = canAdvance
            if (view != null) setView(t, canOvertime, canAdvance)
        }
    }

    /**
     * Asks for page 1 with up to 500 records. When records come back, it shows the list views and
     * replaces downloadList. An empty result hides the views, and a failure leaves everything as
     * it was.
     */
    private fun getListData() {
        CommonNetUtils.classAttachment(
            1,
            500,
            "1113",
            object : ModelListener<BaseList<ClassAttachmentData>>() {
                override fun onSuccess(t: BaseList<ClassAttachmentData>?) {
                    if (t != null && JudgeUtil.valid(t.records)) {
                        tv4.visibility = View.VISIBLE
                        tv11.visibility = View.VISIBLE
                        wry.visibility = View.VISIBLE
                        downloadList.clear()
                        downloadList.addAll(t.records)
                        mAdapter.notifyDataSetChanged()
                    } else {
                        tv4.visibility = View.GONE
                        tv11.visibility = View.GONE
                        wry.visibility = View.GONE
                    }
                }

                override fun onFailure(errCode: Int, error: String?) {

                }
            })
    }

    private fun setView(t: WorkInfoData, canOvertime: Int = 0, canAdvance: Int = 0) {
        // When the formatter returns null, the time view keeps whatever it showed before.
        TimeUtils.timestampFormatString(t.phaseContentStartTime, "yyyy.MM.dd  HH:mm")?.let {
            tvStartTime.setContent(it)
        }
        TimeUtils.timestampFormatString(t.phaseContentEndTime, "yyyy.MM.dd  HH:mm")?.let {
            tvEndTime.setContent(it)
        }
        tvTitle.setContent(t.phaseContentName)

        var isShow = true
        val taskInfo = t.taskInfo
        val userTaskRecord = t.userTaskRecord
        if (taskInfo != null) {

            tvWorkDescribe.text = taskInfo.taskExplain
            val tm = System.currentTimeMillis()
            // This replaces taskInfo.endTime in place. Because setData keeps the same
            // WorkInfoData, a later re-render starts from the replaced times.
            if (canOvertime == 1 && t.trainingClassEndTime > 0) {
                taskInfo.endTime = t.trainingClassEndTime
            }
            // Moves the start earlier to the class start time, but only when canAdvance is 1 and
            // that time is positive.
            if (canAdvance == 1 && t.trainingClassStartTime > 0) {
                taskInfo.startTime = t.trainingClassStartTime
            }

            val b = tm < taskInfo.endTime && taskInfo.startTime <= tm
            // The window is half-open: startTime <= now < endTime. With start 1000, end 2000 and
            // now 2000, isShow is false. When taskInfo is null, isShow stays true.
            isShow = tm < taskInfo.endTime && taskInfo.startTime <= tm

            CommonUtils.logDebug(
                "COMMON_TAG",
                "作业 开始时间 = ${taskInfo.startTime}  结束时间 = ${taskInfo.endTime}  目前时间 = $tm   isShow = $b"
            )

            // The upload entry is hidden in three cases: the task takes no attachment
            // (hasAttachment 0), the record is commented with status 3, or now is outside the
            // window.
            tvDatika.visibility =
                if (taskInfo.hasAttachment == 0 || (userTaskRecord != null && userTaskRecord.isCommented == 1 && userTaskRecord.userTaskStatus == 3) || (tm >= taskInfo.endTime || taskInfo.startTime > tm)) View.GONE else View.VISIBLE

            // Names and URLs are separate comma-joined strings paired by index. For example,
            // "a.pdf,b.doc" with "u1,u2" gives two rows.
            if (JudgeUtil.valid(taskInfo.fileName) && JudgeUtil.valid(taskInfo.fileUrl)) {
                val nameList = taskInfo.fileName?.split(",")
                val urlList = taskInfo.fileUrl?.split(",")
                downloadList.clear()
                // When the counts differ (two names but one URL), downloadList stays cleared, no
                // rows are built and the view visibility is not changed.
                if (JudgeUtil.valid(nameList) && nameList?.size == urlList?.size) {
                    nameList?.forEachIndexed { index, name ->
                        val type = CommonUtils.getExtensionFromFileName(name)
                        val url = urlList?.get(index)
                        downloadList.add(
                            ClassAttachmentData(
                                name = name,
                                type = type,
                                url = url
                            )
                        )
                    }
                    if (JudgeUtil.valid(downloadList)) {
                        tv4.visibility = View.VISIBLE
                        tv11.visibility = View.VISIBLE
                        wry.visibility = View.VISIBLE
                        // The coroutine iterates this snapshot while the main thread may refill
                        // downloadList. The elements are the same objects, so localPath written
                        // here shows up in the adapter's rows.
                        val items = downloadList.toList()
                        // A new scope on the IO dispatcher; each attachment's database lookup runs
                        // in its own async block.
                        CoroutineScope(Dispatchers.IO).launch {
                            // 存储协程的 Deferred 列表
                            val deferrals = items.map { courseModule ->
                                async {
                                    // A database hit sets the row's localPath and downloadPath.
                                    // When several rows hit, downloadPath holds whichever result
                                    // was written last.
                                    courseModule.url?.let { url ->
                                        DataBaseUtils.fetchWorkAttachmentByUrl(url) { result, isAdded ->
                                            if (result != null) {
                                                downloadPath = result.filePath
                                                courseModule.localPath = result.filePath
                                            }
                                        }
                                    }
                                }
                            }

                            // 等待所有异步操作完成
                            deferrals.awaitAll()

                            // 在所有异步操作完成后再切换到主线程更新 UI
                            withContext(Dispatchers.Main) {

                                // The view may be gone by the time all lookups finish, so the
                                // refresh is skipped then; otherwise it is posted 100 ms later on
                                // wry.
                                if (view != null) wry.postDelayed({
                                    mAdapter.notifyDataSetChanged()
                                }, 100)

                            }
                        }
                    } else {
                        tv4.visibility = View.GONE
                        tv11.visibility = View.GONE
                        wry.visibility = View.GONE
                    }
                }
            }

        }

        if (userTaskRecord != null) {
            userTaskId = userTaskRecord.userTaskId
            if (JudgeUtil.valid(userTaskRecord.feedbackInfo)) {
                eT.setText(userTaskRecord.feedbackInfo)

            }
            // Inside the window, a commented record shows tvAlready. An uncommented record with
            // status 3 shows tvStart with a changed label, and every other record shows plain
            // tvStart. Outside the window, tvStart is hidden and tvAlready gets a different text.
            if (isShow) {
                if (userTaskRecord.isCommented == 1) {
                    tvStart.visibility = View.GONE
                    tvAlready.visibility = View.VISIBLE
                } else if (userTaskRecord.isCommented == 0 && userTaskRecord.userTaskStatus == 3) {
                    tvStart.visibility = View.VISIBLE
                    tvStart.text = "修改答卷"
                    tvAlready.visibility = View.GONE
                } else {
                    tvStart.visibility = View.VISIBLE
                    tvAlready.visibility = View.GONE
                }
            } else {
                tvStart.visibility = View.GONE
                tvAlready.visibility = View.VISIBLE
                tvAlready.text = "不可提交"
            }
        }
    }

    /**
     * Runs only after WRITE_EXTERNAL_STORAGE is granted. The target is the app's external
     * Downloads directory joined with the attachment name.
     */
    private fun download(data: ClassAttachmentData) {
        requestPermission(object : PermissionsCallBack {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (allGranted) {
                    val downloadDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    val target = File(
                        downloadDir,
                        data.name.toString()
                    )
                    // The attachment name comes from task data and may contain ".." or separators.
                    // For example, the name "../x" resolves outside the directory and is refused
                    // with a toast.
                    if (!isInsideDir(downloadDir, target)) {
                        toast("下载失败")
                        return
                    }
                    if (data.url == null) {
                        toast("下载失败")
                        return
                    }

                    progressDialog.setName("正在下载…")
                    progressDialog.showDialog()

                    // Kept in a field because downloadFile is handed downFile!! just below.
                    downFile = target

                    data.url?.let {
                        FileUtil.downloadFile(
                            url = it,
                            file = downFile!!,
                            listener = object : ProgressListener {
                                override fun onProgress(progress: Int) {}
                                // Records the path on the row and in downloadPath, then upserts a
                                // WorkAttachBean so a later setView can restore localPath by URL.
                                // It then refreshes the list and opens the file.
                                override fun onDownloadComplete(file: File?) {
                                    CommonUtils.logDebug("COMMON_TAG", "下载附件 成功 = $file")
                                    data.localPath = file?.absolutePath
                                    downloadPath = file?.absolutePath
                                    val result = WorkAttachBean(
                                        name = data.name,
                                        url = data.url,
                                        filePath = data.localPath
                                    )
                                    DataBaseUtils.addOrUpdateWorkAttachment(result)

                                    // Only files that ImageUtils recognises as images are added to
                                    // the gallery, with the current time passed as both text
                                    // arguments.
                                    if (file?.absolutePath?.let { ImageUtils.isImageFile(it) } == true) {
                                        file.absolutePath.let {
                                            ImageUtils.addImageToGallery(
                                                requireContext(),
                                                it,
                                                System.currentTimeMillis().toString(),
                                                System.currentTimeMillis().toString()
                                            )
                                        }
                                    }
                                    mAdapter.notifyDataSetChanged()
                                    progressDialog.showSuccessful("下载成功")

                                    data.localPath?.let { openSelectedFile(it, data.type) }

                                }

                                // localPath is left unset, so tapping the row again retries the
                                // download.
                                override fun onError(throwable: Throwable?) {
                                    progressDialog.dismissDialog()
                                    toast("下载失败")
                                }
                            }
                        )
                    }
                } else {
                    toast("请开启相关权限")
                }
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                toast("已拒绝权限")
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    override fun onClick(view: View) {
        when {
            // The dialog's "add" callback opens the file picker. Its result callback, for a
            // non-empty list, replaces the queue, clears upList and starts the upload chain with
            // the progress dialog shown.
            view === tvDatika -> {
                requestPermission(object : PermissionsCallBack {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (allGranted) {
                            DialogUtils.uploadAttachmentDialog(
                                requireContext(),
                                object : ModelListener2 {
                                    override fun onSuccess(t: String) {
                                        if (t == "add") {
                                            openFilePicker()
                                        }
                                    }
                                },
                                object : ListenerResult<List<AttachmentUploadData>> {
                                    override fun result(t: List<AttachmentUploadData>?) {
                                        if (JudgeUtil.valid(t)) {
                                            // Clearing upList means each new batch replaces
                                            // earlier uploads instead of adding to them.
                                            mList.clear()
                                            upList.clear()
                                            t?.let { mList.addAll(it) }
                                            progressDialog.showDialog()
                                            upload()
                                        }
                                    }

                                })
                        } else {
                            toast("请开启相关权限")
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        toast("已拒绝权限")
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            // The checks run in order: the text in eT must not be empty, then at least one
            // finished upload is required, but only while tvDatika is visible.
            view === tvStart -> {
                if (!JudgeUtil.valid(eT.text.toString())) {
                    toast("请输入答案")
                } else if (tvDatika.visibility == View.VISIBLE && upList.size < 1) {
                    toast("请上传附件")
                } else {
                    CommonNetUtils.submitWork(
                        taskId,
                        userTaskId,
                        eT.text.toString(),
                        if (type == 1) "" else id_2,
                        if (type == 1) id_2 else "",
                        1000,
                        this.phaseId,
                        this.phaseContentId,
                        object : ModelListener<CommonBean>() {
                            // Opens ExamSubmitActivity and then finishes the host activity, so the
                            // visibility changes just before it matter only until the host closes.
                            override fun onSuccess(t: CommonBean?) {
                                ExamSubmitActivity.skipTo(requireActivity())
                                tvStart.visibility = View.GONE
                                tvAlready.visibility = View.VISIBLE
                                requireActivity().finish()
                            }

                            // Nothing is toasted for ReturnCode.ERROR_TOAST or for a null message.
                            override fun onFailure(errCode: Int, error: String?) {
                                if (errCode != ReturnCode.ERROR_TOAST && error != null)
                                    toast(error)
                            }

                        })
                }
            }
            view === tvLook -> {
                DialogUtils.lookAttachmentDialog(requireContext(), upList)
            }
            // Copies only downloadPath, which holds a single path (the last one downloaded or
            // found) even when the task has several attachments.
            view === tv11 -> {
                if (JudgeUtil.valid(downloadPath)) {
                    val clipData = ClipData.newPlainText("Label", downloadPath)
                    cm.setPrimaryClip(clipData)
                    toast("复制成功")
                } else {
                    toast("请下载附件后查看")
                }
            }

        }
    }

    /**
     * Uploads the queue one file at a time. Each completion removes the head and calls upload()
     * again. For example, three files mean three uploadUrl and upload rounds, followed by one
     * attachmentSave carrying three entries.
     */
    internal fun upload() {
        if (mList.size > 0 && !isUploading)
        // 获取上传地址
            CommonNetUtils.uploadUrl(
                mList[0].name,
                "application",
                object : ModelListener<UploadPathData>() {
                    @SuppressLint("CheckResult")
                    override fun onSuccess(t: UploadPathData?) {
                        // 开始上传
                        CommonUtils.logDebug("COMMON_TAG", "上传附件时先获取上传路径 = $t")
                        // With no local path the head cannot be sent, so the batch stops with a
                        // failure message and the head stays in mList.
                        if (mList[0].path == null) {
                            progressDialog.showSuccessful("上传失败")
                            return
                        }
                        mList[0].path?.let {
                            FileUtils.upload(File(it), t?.uploadUrl)
                                ?.subscribeOn(Schedulers.io())
                                ?.observeOn(AndroidSchedulers.mainThread())
                                ?.subscribe(
                                    object : Observer<Float> {
                                        override fun onComplete() {
                                            // 上传完成
                                            CommonUtils.logDebug("COMMON_TAG", "上传附件成功 ")
                                            // The head's fileName and url (the resourceUrl from
                                            // the response) are filled in before it is copied into
                                            // upList.
                                            mList[0].fileName = mList[0].name
                                            mList[0].url = t?.resourceUrl
                                            upList.add(mList[0].copy())
                                            mList.removeAt(0)
                                            // Must be cleared before the next upload() call,
                                            // because that call starts a file only while the flag
                                            // is false.
                                            isUploading = false
                                            upload()
                                        }

                                        override fun onSubscribe(d: Disposable) {
                                            isUploading = true
                                        }

                                        override fun onNext(t: Float) {

                                        }

                                        override fun onError(e: Throwable) {
                                            // 上传出错
                                            CommonUtils.logDebug("COMMON_TAG", "上传附件失败")
                                            // The failed head is not removed from mList, and the
                                            // batch stops here.
                                            isUploading = false
                                            progressDialog.showSuccessful("上传失败")

                                        }

                                    }
                                )
                        }
                    }

                    override fun onFailure(errCode: Int, error: String?) {
                        progressDialog.showSuccessful("上传失败")
                    }
                })
        else {
            progressDialog.showSuccessful("上传成功")
            if (JudgeUtil.valid(upList)) {
                // A result of 1 reveals clUp and shows how many files were uploaded; any other
                // result changes nothing.
                CommonNetUtils.attachmentSave(
                    this.userTaskId,
                    upList,
                    object : ModelListener<Int>() {
                        override fun onSuccess(t: Int?) {
                            if (t != null && t == 1) {
                                clUp.visibility = View.VISIBLE
                                tv.text = "您已上传了${upList.size}份附件"
                            }
                        }

                        override fun onFailure(errCode: Int, error: String?) {
                            // Clearing upList means tvStart will again ask for uploads while
                            // tvDatika is visible.
                            upList.clear()
                            toast(error ?: "上传失败")
                        }

                    }
                )
            }
        }
    }

    /**
     *  打开文件管理器，选择文件
     */
    internal fun openFilePicker() {
        // Accepts any MIME type. Request code 11 must match the check in onActivityResult.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        startActivityForResult(intent, 11) //11 为该activity回调
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            data?.let {
                val selectedUri = it.data
                // The cast requires the host activity to be WorkContentActivity; any other host
                // throws ClassCastException.
                val activity = requireActivity() as WorkContentActivity
                val fileName = selectedUri?.let { uri ->
                    activity.getFileName(
                        uri
                    )
                }
                val type = fileName?.let { _fileName ->
                    activity.getExtensionFromFileName(
                        _fileName
                    )
                }
                selectedUri?.let { uri ->
                    activity.getFileSize(
                        uri
                    )
                }
                // The path may be null for some URIs, and upload() then stops the batch at that
                // file.
                val path = selectedUri?.let { uri ->
                    activity.getRealPathFromUri(
                        uri
                    )
                }
                CommonUtils.logDebug(
                    "COMMON_TAG",
                    "上传图片时候时先获取上传路径 = $selectedUri    路径 = $path"
                )
                val uModel =
                    AttachmentUploadData(
                        name = fileName,
                        type = type,
                        path = path
                    )
                // The picked file goes to the upload dialog; it reaches mList only through that
                // dialog's result callback.
                DialogUtils.addUploadAttachment(uModel)
            }
        }
    }

    /**
     * type is only logged; the intent gets no MIME type, so the receiving app works from the URI
     * alone.
     */
    internal fun openSelectedFile(path: String, type: String? = "") { //文件路径，文件类型（后缀名）
        CommonUtils.logDebug("COMMON_TAG", "打开的文件名字：$path      文件类型：$type")
        val intent = Intent(Intent.ACTION_VIEW)
        var uri: Uri
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(
                requireContext(),
                CommonUtils.packName + ".provider",
                File(path)
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } else {
            uri = Uri.fromFile(File(path))
        }
        intent.data = uri
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // When no app can handle the file, a toast is shown instead of a crash.
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            toast("无法打开该文件")
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links before the comparison. The added trailing
     * separator stops a sibling prefix from matching. For example, with base /d/Download, the
     * target /d/Download2/x is rejected, and so is the base directory itself.
     */
    private fun isInsideDir(dir: File?, file: File): Boolean {
        val base = (dir ?: File("")).canonicalFile
        val target = file.canonicalFile
        return target.path.startsWith(base.path.trimEnd(File.separatorChar) + File.separator)
    }

    private val cm by lazy {
        requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }
    private var downFile: File? = null
    /**
     * Shared by the database lookups in setView, by download completion and by the tv11 copy
     * action; the last writer wins.
     */
    private var downloadPath: String? = ""
}
