/*
 * Shows the profile returned by CommonNetUtils.personInfo and lets the user edit it, saving each
 * change to the server as soon as it is made. Sex, birthday and education are saved straight away
 * through updateInfo. Nickname, signature and job open a shared edit screen, and the text comes
 * back in onActivityResult, where skipEditType says which field it belongs to. A new avatar comes
 * from the gallery or camera, is copied into cacheDir by getRealPathFromUri, and is sent by
 * upload: first an upload URL is requested, then the file is sent, then updateHead is called.
 * Interest tags use currentList for the user's own tags and allList for every choice, and are
 * saved with updateInterest.
 */
package com.alvatra.master.main.me

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alvatra.master.R
import com.alvatra.master.model.CommonBodyData
import com.alvatra.master.model.UploadPathData
import com.alvatra.master.model.UserInfoData
import com.alvatra.master.net.CommonNetUtils
import com.alvatra.master.util.CommonSkip
import com.alvatra.master.util.FileUtils
import com.alvatra.master.util.GlideEngine
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.sellario.library.action.ClickFastAction
import com.sellario.library.action.ListenerBirthday
import com.sellario.library.action.PermissionsCallBack
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.BirthdayDialog
import com.sellario.library.dialog.DialogUtils
import com.sellario.library.model.TalkData
import com.sellario.library.net.CosUtil
import com.sellario.library.net.ListenerResult
import com.sellario.library.net.ModelListener
import com.sellario.library.net.ModelListener2
import com.sellario.library.utils.CommonUtils
import com.sellario.library.utils.JudgeUtil
import com.sellario.library.view.FlowViewGroup
import com.sellario.library.view.MySettingTextView
import com.sellario.library.view.TextLineView
import com.sellario.library.view.bitmap.GlideUtil
import com.sellario.library.view.loadView.LoadingDialog
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

class PersonEditActivity : BaseActivity(), ClickFastAction {

    /**
     * Read from the "project_type" extra. The value 1 switches the underline image on tv1 and tv2,
     * and the value is also passed to every dialog, to the edit screen and to the tag view.
     */
    private var projectType = 0
    /**
     * Set just before CommonSkip.skipToCommonEdit is called and read back in onActivityResult, so
     * it must match the field that was opened or the returned text goes to the wrong field.
     */
    private var skipEditType = 0//0标题 1个性签名 2职位
    /**
     * Created on first use in upload, and the same instance is reused for every later upload.
     */
    val progressDialog by lazy {
        LoadingDialog(this)
    }
    /**
     * Starts as the server's userBirthdayStr and is replaced by the yyyy-MM-dd string built in the
     * birthday callback. It is handed to BirthdayDialog as the starting value.
     */
    private var birthday = ""
    /**
     * The last chosen education level, passed to consultZpDialog as the current selection.
     */
    private var education = ""

    /**
     * The user's own interest tags as shown in tfl_tag. setView rebuilds it and so does the hobby
     * dialog callback, and each entry's id is what updateInterest receives.
     */
    private val currentList: ArrayList<TalkData> = arrayListOf()
    /**
     * Every interest the user can pick. Before the hobby dialog opens, its isSelect flags are set
     * from currentList.
     */
    private val allList: ArrayList<TalkData> = arrayListOf()
    companion object {
        // projectType defaults to 0 when callers leave it out.
        fun skipTo(activity: Activity, projectType:Int = 0) {
            val intent = Intent(activity, PersonEditActivity::class.java)
            intent.putExtra("project_type",projectType)
            activity.startActivity(intent)
        }
    }
    override fun initView() {

        projectType = intent.getIntExtra("project_type",0)
        if (projectType == 1) {
            findViewById<TextLineView>(R.id.tv1).setUnLine(R.mipmap.icon_under_line_ql)
            findViewById<TextLineView>(R.id.tv2).setUnLine(R.mipmap.icon_under_line_ql)
        }

        GlideUtil.setTouchDelegate(findViewById<ImageView>(R.id.imgBind), 50)
        GlideUtil.setTouchDelegate(findViewById<ImageView>(R.id.imgEdit), 50)
        GlideUtil.setTouchDelegate(findViewById<ImageView>(R.id.imgRight), 80)

        // Every listed view is routed to onClick, which tells them apart by reference equality
        // against findViewById.
        setOnClickListener(
            findViewById<ImageView>(R.id.imgBind),
            findViewById<ImageView>(R.id.imgEdit),
            findViewById<MySettingTextView>(R.id.tvBirthday),
            findViewById<MySettingTextView>(R.id.tvJob),
            findViewById<MySettingTextView>(R.id.tvEducation),
            findViewById<TextView>(R.id.tvHobby),
            findViewById<ImageView>(R.id.imgRight),
            findViewById<MySettingTextView>(R.id.tvSign)
        )
        // Fires on any change of the radio group and sends only the sex, which userSex() reads at
        // send time. When setView checks rbAll or rbNo for a loaded sex of 1 or 2, this listener
        // also runs, so loading the profile sends one update.
        findViewById<RadioGroup>(R.id.rg).setOnCheckedChangeListener { _, _ ->
            updateInfo("","","","","")
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        getData()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_person_edit
    }

    /**
     * Loads the profile. It runs from initData and again after an interest update fails; a failure
     * here leaves the screen unchanged.
     */
    private fun getData() {
        CommonNetUtils.personInfo(object : ModelListener<UserInfoData>() {
            override fun onSuccess(t: UserInfoData?) {
                // A null body is ignored, so the views keep whatever they showed before.
                if (t != null) {
                    setView(t)
                }
            }

            override fun onFailure(errCode: Int, errorMsg: String?) {
            }
        })
    }

    private fun setView(t: UserInfoData) {
        // The placeholder depends on userSex. For example, 1 gives the boy icon, 2 the girl icon,
        // and any other value, such as 3, the neutral icon.
        GlideUtil.loadCornersIms(
            this,
            t.userHeadUrl,
            findViewById<ImageFilterView>(R.id.img),
            when (t.userSex) {
                1 -> {
                    R.mipmap.icon_head_default_boy
                }

                2 -> {
                    R.mipmap.icon_head_default_girl
                }

                else -> {
                    R.mipmap.icon_head_default_middle
                }
            }
        )
        // Falls back to the default nickname string when JudgeUtil.valid rejects the server
        // nickname.
        findViewById<TextView>(R.id.tvTitle).text =
            if (JudgeUtil.valid(t.nickname)) t.nickname else CommonUtils.getStringValue(R.string.s_default_nick)

        // For this and the fields below, a null value leaves the view's current text as it is.
        t.personalSignature?.let {
            findViewById<MySettingTextView>(R.id.tvSign).setDescribe(it)
        }

        // For any other sex value neither button is checked, and userSex() then returns 3.
        if (t.userSex == 1) {
            findViewById<RadioButton>(R.id.rbAll).isChecked = true
        } else if (t.userSex == 2) {
            findViewById<RadioButton>(R.id.rbNo).isChecked = true
        }

        t.userBirthdayStr?.let {
            birthday = it
            findViewById<MySettingTextView>(R.id.tvBirthday).setDescribe(it)
        }

        t.jobTitle?.let {
            findViewById<MySettingTextView>(R.id.tvJob).setDescribe(it)
        }

        t.education?.let {
            education = it
            findViewById<MySettingTextView>(R.id.tvEducation).setDescribe(it)
        }
        // currentList is cleared even when the server list is not valid. In that case tfl_tag is
        // not refilled and tvHobby keeps its current visibility.
        currentList.clear()
        if (JudgeUtil.valid(t.userInterestList)) {
            findViewById<TextView>(R.id.tvHobby).visibility = View.GONE
            t.userInterestList?.let {
                currentList.addAll(it)
            }
            findViewById<FlowViewGroup>(R.id.tfl_tag).setData(
                currentList,
                findViewById(R.id.tfl_tag),
                false,
                projectType
            )
        }

        // allList is refilled on every load, so isSelect flags set earlier on old entries are
        // dropped along with them.
        allList.clear()
        if (JudgeUtil.valid(t.interestList)) {
            t.interestList?.let {
                allList.addAll(it)
            }
        }

    }

    /**
     * Turns the radio state into the code sent by updateInfo: rbAll gives 1, rbNo gives 2, and no
     * selection gives 3.
     */
    private fun userSex(): Int {
        return if (findViewById<RadioButton>(R.id.rbAll).isChecked) {
            1
        } else if (findViewById<RadioButton>(R.id.rbNo).isChecked) {
            2
        } else {
            3
        }
    }

    /**
     * Opens the gallery for one image with the camera entry hidden. It then previews the image,
     * copies it to a local file and hands the copy to upload.
     */
    fun selPic() {
        PictureSelector.create(this@PersonEditActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .isDisplayCamera(false) //不显示拍照按钮
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {

                    // The preview is shown before the upload starts, so the picture changes even
                    // if the upload later fails.
                    GlideUtil.loadCornersIms(
                        this@PersonEditActivity,
                        result[0]?.path,
                        findViewById<ImageFilterView>(R.id.img),
                        0
                    )

                    // The picker's path string is parsed as a Uri so that getRealPathFromUri can
                    // query and read it through contentResolver.
                    val contentUri = Uri.parse(result[0]?.path)
                    // 在这里使用ContentResolver或其他方法将contentUri转换为实际的文件路径
                    val filePath = getRealPathFromUri(contentUri)
                    CommonUtils.logDebug(
                        "COMMON_TAG",
                        "上传图片时候时先获取上传路径 = ${contentUri}   路径 = ${filePath}"
                    )

                    // If the copy fails, filePath is null, and upload then ends at its failure
                    // message.
                    upload(result[0]?.fileName, filePath)

                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Same flow as selPic, but the image is taken with the camera instead of picked from the
     * gallery.
     */
    fun takePhone() {
        PictureSelector.create(this@PersonEditActivity)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {

                    GlideUtil.loadCornersIms(
                        this@PersonEditActivity,
                        result[0]?.path,
                        findViewById<ImageFilterView>(R.id.img),
                        0
                    )

                    val contentUri = Uri.parse(result[0]?.path)
                    // 在这里使用ContentResolver或其他方法将contentUri转换为实际的文件路径
                    val filePath = getRealPathFromUri(contentUri)
                    CommonUtils.logDebug(
                        "COMMON_TAG",
                        "上传图片时候时先获取上传路径 = ${contentUri}   路径 = ${filePath}"
                    )

                    upload(result[0]?.fileName, filePath)

                }

                override fun onCancel() {

                }
            })
    }


    /**
     * Copies the content behind the Uri into cacheDir under its DISPLAY_NAME and returns the
     * copy's absolute path. It returns null when there is no cursor, no first row, a null name, or
     * a name that resolves outside cacheDir.
     */
    private fun getRealPathFromUri(contentUri: Uri): String? {
        val cursor = contentResolver.query(contentUri, null, null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // Only the last segment of the display name is kept, so "a/b/pic.jpg" becomes
                // "pic.jpg". A null column value returns null from the method.
                val fileName = File(it.getString(columnIndex) ?: return null).name
                val file = File(cacheDir, fileName)
                // Keeps the target inside cacheDir. For example, a name of ".." resolves to
                // cacheDir's parent, which does not start with cacheDir plus the separator, so
                // null is returned.
                if (!file.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
                    return null
                }

                // An existing file of the same name is overwritten. If openInputStream gives null,
                // nothing is written and the path is still returned.
                contentResolver.openInputStream(contentUri)?.use { input ->
                    file.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }

                return file.absolutePath
            }
        }

        return null
    }

    /**
     * Returns early when either argument is null. Otherwise it passes both to CosUtil.getToken
     * with a listener whose callbacks do nothing.
     */
    private fun showN(fileName: String?, file: String?) {
        if (fileName == null || file == null) {
            return
        }
        CosUtil.getToken(this, fileName, file, object : CosUtil.UploadListen {
            override fun onCompletion(name: String, completeUrl: String) {}

            override fun onFailure(exception: String) {}

            override fun onName(name: String) {
            }

            override fun onPercent(name: String, percent: Int) {
            }
        })
    }

    /**
     * Works in two steps: it asks the server for an upload target for fileName, then sends the
     * local file there. Every path ends by replacing the progress dialog with a result message.
     */
    private fun upload(fileName: String?, file: String?) {
        // Shown before the request so the dialog covers both the URL request and the file
        // transfer.
        progressDialog.showDialog()
        CommonNetUtils.uploadUrl(
            fileName,
            "application",
            object : ModelListener<UploadPathData>() {
                override fun onSuccess(t: UploadPathData?) {
                    CommonUtils.logDebug("COMMON_TAG", "上传附件时先获取上传路径 = $t")
                    // Fails when there is no local copy or the server gave no uploadUrl.
                    if (file == null || t?.uploadUrl == null) {
                        progressDialog.showSuccessful("上传失败")
                        return
                    }
                    file?.let {
                        val mFile = File(it)
                        // The transfer runs on the io scheduler and its callbacks run on the main
                        // thread, so progressDialog can be updated from them. Progress values in
                        // onNext are ignored.
                        FileUtils.upload(mFile, t?.uploadUrl)
                            ?.subscribeOn(Schedulers.io())
                            ?.observeOn(AndroidSchedulers.mainThread())
                            ?.subscribe(object : Observer<Float> {
                                override fun onSubscribe(d: Disposable) {
                                }

                                override fun onNext(float: Float) {
                                }

                                override fun onError(e: Throwable) {
                                    progressDialog.showSuccessful("上传失败")
                                }

                                // The avatar is set on the profile only after the transfer
                                // completes, using resourceUrl from the first response. updateHead
                                // gets no listener, so its outcome is not reported here.
                                override fun onComplete() {
                                    progressDialog.showSuccessful("上传成功")
                                    CommonNetUtils.updateHead(t?.resourceUrl, null)
                                }
                            })
                    }


                }

                override fun onFailure(errCode: Int, errorMsg: String?) {
                    progressDialog.showSuccessful("上传失败")
                }
            })
    }

    override fun onClick(v: View) {
        if (v === findViewById<ImageView>(R.id.imgBind)) {
            // The dialog reports "1" for the camera path and "2" for the gallery path, and any
            // other value does nothing.
            DialogUtils.takePhoneDialog(this@PersonEditActivity, object : ModelListener2 {
                override fun onSuccess(data: String) {
                    if (data == "1") {
                        // The hint layout is shown only while CAMERA is not yet granted, and is
                        // hidden again when the permission result arrives.
                        findViewById<ConstraintLayout>(R.id.cl_hint).visibility =
                            if (XXPermissions.isGranted(this@PersonEditActivity,
                                    Manifest.permission.CAMERA)
                            ) View.GONE else View.VISIBLE
                        requestPermission(object : PermissionsCallBack {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                // The camera opens only when every requested permission was
                                // granted; a partial grant shows a toast instead.
                                if (all) {
                                    findViewById<ConstraintLayout>(
                                        R.id.cl_hint
                                    ).visibility = View.GONE
                                    takePhone()
                                } else {
                                    toast("请开启相关权限")
                                }
                            }

                            override fun onDenied(
                                permissions: MutableList<String>,
                                never: Boolean,
                            ) {
                                findViewById<ConstraintLayout>(
                                    R.id.cl_hint
                                ).visibility = View.GONE
                                toast("已拒绝权限")
                            }
                        }, Manifest.permission.CAMERA)
                    } else if (data == "2") {
                        // The gallery path uses the same pattern but checks and requests
                        // READ_MEDIA_IMAGES.
                        findViewById<ConstraintLayout>(R.id.cl_hint).visibility =
                            if (XXPermissions.isGranted(this@PersonEditActivity,
                                    Permission.READ_MEDIA_IMAGES)
                            ) View.GONE else View.VISIBLE
                        requestPermission(object : PermissionsCallBack {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                if (all) {
                                    findViewById<ConstraintLayout>(
                                        R.id.cl_hint
                                    ).visibility = View.GONE
                                    selPic()
                                } else {
                                    toast("请开启相关权限")
                                }
                            }

                            override fun onDenied(
                                permissions: MutableList<String>,
                                never: Boolean,
                            ) {
                                findViewById<ConstraintLayout>(
                                    R.id.cl_hint
                                ).visibility = View.GONE
                                toast("已拒绝权限")
                            }
                        }, Permission.READ_MEDIA_IMAGES)

                    }
                }
            })
        } else if (v === findViewById<ImageView>(R.id.imgEdit)) {
            // Opens the nickname editor with the current title text as its starting value.
            skipEditType = 0
            CommonSkip.skipToCommonEdit(
                this@PersonEditActivity, skipEditType, findViewById<TextView>(R.id.tvTitle).text.toString(), projectType
            )
        } else if (v === findViewById<MySettingTextView>(R.id.tvBirthday)) {
            BirthdayDialog.birthdayDialog(this@PersonEditActivity, birthday, projectType,
                0, "生日",
                object : ListenerBirthday {
                    // The dialog month is 1-based while Calendar.MONTH is 0-based. For example,
                    // 2000, 3, 5 sets MONTH to 2 and formats as "2000-03-05".
                    override fun onSelected(year: Int, month: Int, day: Int) {
                        val calendar = Calendar.getInstance()
                        calendar[Calendar.YEAR] = year
                        calendar[Calendar.MONTH] = month - 1
                        calendar[Calendar.DATE] = day
                        val dateF = SimpleDateFormat("yyyy-MM-dd")
                        val sr = dateF.format(calendar.time)

                        birthday = sr
                        findViewById<MySettingTextView>(R.id.tvBirthday).setDescribe(birthday)
                        // Only the birthday carries a value. The other text fields get empty
                        // strings, as in every updateInfo call in this class.
                        updateInfo("",birthday,"","","")
                    }
                })
        } else if (v === findViewById<MySettingTextView>(R.id.tvSign)) {
            skipEditType = 1
            CommonSkip.skipToCommonEdit(
                this@PersonEditActivity,
                skipEditType,
                findViewById<MySettingTextView>(R.id.tvSign).getDescribe(),
                projectType
            )
        } else if (v === findViewById<MySettingTextView>(R.id.tvJob)) {
            skipEditType = 2
            CommonSkip.skipToCommonEdit(
                this@PersonEditActivity,
                skipEditType,
                findViewById<MySettingTextView>(R.id.tvJob).getDescribe(),
                projectType
            )
        } else if (v === findViewById<MySettingTextView>(R.id.tvEducation)) {
            // Five fixed levels; the chosen string itself is stored and sent as education.
            val list = arrayListOf<String>()
            list.add("高中及以下")
            list.add("专科")
            list.add("本科")
            list.add("硕士")
            list.add("博士")
            DialogUtils.consultZpDialog(
                this@PersonEditActivity,
                "学历",
                list,
                projectType,
                object : ModelListener2 {
                    override fun onSuccess(data: String) {
                        // A choice rejected by JudgeUtil.valid changes nothing.
                        if (JudgeUtil.valid(data)) {
                            education = data
                            findViewById<MySettingTextView>(R.id.tvEducation).setDescribe(education)
                            updateInfo("","","",education,"")
                        }
                    }
                },
                education
            )
        } else if (v === findViewById<TextView>(R.id.tvHobby) || v === findViewById<ImageView>(R.id.imgRight)) {
            // Nothing happens until the server has supplied a non-empty interest list.
            if (JudgeUtil.valid(allList)) {

                // Marks each allList entry whose id matches a current tag. Flags are not reset
                // first, so an entry marked on an earlier opening stays marked until getData
                // replaces allList.
                if (JudgeUtil.valid(currentList)) {
                    for (model in currentList) {
                        for (m1 in allList) {
                            if (model.id == m1.id) {
                                m1.isSelect = true
                                break
                            }
                        }
                    }
                }

                DialogUtils.hobbyDialog(
                    this@PersonEditActivity,
                    allList,
                    projectType,
                    object : ListenerResult<MutableList<TalkData>> {
                        override fun result(data: MutableList<TalkData>?) {
                            // An empty result is ignored, leaving the shown tags and the server
                            // untouched.
                            if (JudgeUtil.valid(data)) {
                                findViewById<TextView>(R.id.tvHobby).visibility = View.GONE
                                currentList.clear()
                                data?.let {
                                    currentList.addAll(it)
                                }
                                if (JudgeUtil.valid(currentList)) {
                                    for (m1 in currentList) {
                                        m1.isSelect = true
                                    }
                                }

                                findViewById<FlowViewGroup>(R.id.tfl_tag).setData(
                                    currentList, findViewById(R.id.tfl_tag), false, projectType
                                )

                                // Ids are sent in currentList order, wrapped in CommonBodyData.
                                val list: ArrayList<String> = arrayListOf()
                                for (m in currentList) {
                                    list.add(m.id)
                                }
                                val dataG = CommonBodyData(list)
                                CommonNetUtils.updateInterest(dataG, object : ModelListener<Int>() {
                                    override fun onSuccess(t: Int?) {

                                    }

                                    // On failure, the tags are cleared, the hint is shown again,
                                    // and getData restores the server's state.
                                    override fun onFailure(errCode: Int, errorMsg: String?) {
                                        toast("兴趣更新失败")
                                        findViewById<FlowViewGroup>(R.id.tfl_tag).removeAllViews()
                                        findViewById<TextView>(R.id.tvHobby).visibility = View.VISIBLE
                                        getData()
                                    }
                                })

                            }
                        }

                    }
                )
            }
        }
    }

    /**
     * Every call also sends the current radio selection through userSex() and passes null as the
     * listener.
     */
    private fun updateInfo(nickname: String?,userBirthday: String?,jobTitle: String?,education: String?,personalSignature: String?) {
        CommonNetUtils.updateInfo(nickname,userSex(),userBirthday,jobTitle,education,personalSignature,null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK is handled, and the edited text is read from the
        // "key" extra.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                data?.let {
                    val str = it.getStringExtra("key")
                    // tvTitle is set even when str is null. The sign and job views change only for
                    // non-null text, but updateInfo is still sent in every branch.
                    if (skipEditType == 0) {
                        findViewById<TextView>(R.id.tvTitle).text = str
                        updateInfo(str,"","","","")
                    } else if (skipEditType == 1) {
                        str?.let {
                            findViewById<MySettingTextView>(R.id.tvSign).setDescribe(str)
                        }
                        updateInfo("","","","",str)
                    } else if (skipEditType == 2) {
                        str?.let {
                            findViewById<MySettingTextView>(R.id.tvJob).setDescribe(str)
                        }
                        updateInfo("","",str,"","")
                    }
                }
            }
        }
    }

}
