/*
 * Collects stateless helpers used across the app. They cover saving and opening local files,
 * formatting dates and durations, capturing views as bitmaps, showing a panel while the soft
 * keyboard is up, and reading or writing login and location values in the default SPUtils store.
 * To open a file, openFile picks a MIME type from the extension and builds an Intent through one
 * of the private generate helpers. Those helpers call getUri, which returns the URI and also adds
 * the read-grant flag to that same Intent. The SPUtils helpers share keys from Constant: addSP and
 * saveLocation write values that cleanSP, isLogined and location later remove or read.
 */
package com.sytenex.guoshiyouxing.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.Display
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView

import com.amap.api.services.core.LatLonPoint
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jess.arms.utils.ArmsUtils
import com.sytenex.guoshiyouxing.app.TrainApplication
import com.sytenex.guoshiyouxing.entity.UserInfoBean
import com.zzhoujay.richtext.RichText

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

object ToolsUtils {
    /**
     * Writes the bitmap as a JPEG into an "invoice" folder under getDownloadDirectory, shows a
     * toast with the outcome, and on success asks the media scanner to index the new file.
     */
    fun saveInvoiceImageToGallery(context: Context, bitmaps: Bitmap) {
        val path = getDownloadDirectory(context)?.absolutePath
        // mkdir creates only this last folder level, so the parent returned by
        // getDownloadDirectory must already exist.
        var dirFile = File("$path${File.separator}invoice")
        if (!dirFile.exists()) {
            dirFile.mkdir()
        }
        // The millisecond timestamp is the file name, so two saves within the same millisecond
        // would write to the same file.
        var fileName = "${System.currentTimeMillis()}.jpg"
        val file = File(dirFile, fileName)
        Log.e("test_sign","图片全路径localFile = ${dirFile.absolutePath+fileName}")
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            //100表示不压缩
            bitmaps.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: FileNotFoundException) {
            ArmsUtils.makeText(context, "保存到相册失败！")
            e.printStackTrace()
            return
        } catch (e: IOException) {
            ArmsUtils.makeText(context, "保存到相册失败！")
            e.printStackTrace()
            return
        } finally {
            try {
                // The finally block runs after success and after either caught failure, so the
                // caller's bitmap is recycled in every case and must not be drawn or reused
                // afterwards.
                fos?.close()
                bitmaps?.recycle()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // This line is reached only when neither catch block returned, so the success toast and
        // the scan request follow a completed write.
        ArmsUtils.makeText(context, "已保存到手机相册！")
        // The media scan is requested for the new file, so the gallery indexes it.
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
   }

    /**
     * From Android 10 (Q) this returns the app-specific external Downloads folder, or the internal
     * filesDir when external storage is unavailable and that call gives null. On older versions it
     * returns the root of shared external storage.
     */
    fun getDownloadDirectory(context: Context): File?{
       return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?:context.filesDir
        } else {
            Environment.getExternalStorageDirectory()
        }
    }
    /**
     * @Description 获取版本名
     */
    fun getVersionName(): String? {
        // Starts empty, so any failure while reading the package info, or a missing version name,
        // makes the method return "" instead of null.
        var versionName = ""
        try {
            val pm: PackageManager = TrainApplication.mApplication.packageManager
            val packageInfo: PackageInfo =
                pm.getPackageInfo(TrainApplication.mApplication.packageName, 0)
            versionName = packageInfo.versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return if (versionName == null || versionName.length <= 0) {
            ""
        } else versionName
    }

    /**
     * Base64图片字符串转bitmap
     * */
    fun base64ToBitmap(base64String: String?):Bitmap?{
        // Expects data-URI form, with a header, a comma, then the payload, and decodes only the
        // part after the first comma. A null input fails at the !!, and a string without a comma
        // has no index 1 and throws. Bytes that are not an image make decodeByteArray return null.
        val base64Array = base64String!!.split(",")
        val bitmapArray = Base64.decode(base64Array[1], Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
    }

    /**
     * 识别是不是Base64字符串
     */
    fun isBase64(str: String): Boolean {
        // Accepts only whole groups of four characters from A–Z, a–z, 0–9, + and /, with "="
        // padding allowed only in the last group. At least one group is required. For example
        // "abcd" and "ab==" match, while "abc", "" and any text containing line breaks or spaces
        // do not.
        val pattern: Pattern =
            Pattern.compile("^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)\$")
        return pattern.matcher(str).matches()
    }
/**
 *  获取versionCode
 */

    fun getVersionCode():Int{
        // Returns 0 when the package name cannot be resolved; only NameNotFoundException is caught
        // here.
        var versionCode = 0
        try {
            val pm: PackageManager = TrainApplication.mApplication.packageManager
            val packageInfo: PackageInfo = pm.
            getPackageInfo(TrainApplication.mApplication.packageName, 0)
            versionCode = packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionCode
    }

    /**
     * Launches the system installer for the APK at the given path.
     */
    fun installApk(context: Context, downloadApk:String){
        val intent = Intent(Intent.ACTION_VIEW)
        val apkFile = File(downloadApk)
        LogUtils.i("安装路径=="+downloadApk)
        // From Android 7 (N), a content URI from FileProvider, with the authority
        // "<package>.fileprovider", replaces the file URI. getUriForFile throws if no provider is
        // registered under that authority or the file lies outside its configured paths. The read
        // grant lets the installer open the file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val contentUri = FileProvider.getUriForFile(context,
               AppUtils.getAppPackageName()+".fileprovider", apkFile)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(contentUri, DATA_TYPE_APK)
        }else{
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.setDataAndType(Uri.fromFile(apkFile), DATA_TYPE_APK)
        }
        context.startActivity(intent)
    }

    fun getToday(): String? {
        // Formats the current day, such as "2-digit month" form yyyy-MM-dd, in the device's
        // default time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val currenttime = Date(System.currentTimeMillis())
       return sdf.format(currenttime)
    }

    fun getStringToDate(time: String?): Long {
        // Parses "yyyy-MM-dd HH:mm:ss" in the device time zone and returns epoch milliseconds.
        // Text that does not parse leaves date at the current time, so the caller gets "now"
        // instead of an error.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var date = Date()
        try {
            date = formatter.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
   return date.time
    }

     fun getTodayDateTime(): String? {
        // Uses the same pattern that getStringToDate parses, so its output can be passed back to
        // that method.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
     return dateFormat.format(Date())
    }

    /**
     * 毫秒转时分秒（不含天数）
     */
    fun formatTime(ms: Long): String? {
       // Splits the duration into days, hours, minutes and seconds, but never appends the day
       // part, and leaves out zero parts. For example, 3,723,000 ms gives "1时2分3秒". 90,061,000 ms
       // (1 day, 1 h, 1 min, 1 s) gives "1时1分1秒", and anything under 1,000 ms gives "".
       val dd: Long = 1000 * 60 * 60 * 24
        val hh: Long = 1000 * 60 * 60
        val mi: Long = 1000 * 60
        val ss = 1000L
        val day: Long = ms / dd
        val hour: Long = (ms - day * dd) / hh
        val minute: Long = (ms - day * dd - hour * hh) / mi
        val second: Long = (ms - day * dd - hour * hh - minute * mi) / ss
     val buf = StringBuffer()
        if (hour > 0) buf.append(hour.toString() + "时")
        if (minute > 0) buf.append(minute.toString() + "分")
        if (second > 0) buf.append(second.toString() + "秒")

        return buf.toString()
    }

    /**
     * Takes a count of seconds and never carries minutes into hours. For example, 125 gives
     * "02分05秒" and 3,725 gives "62分05秒".
     */
    fun getFormatBigTime(oriTime: Long): String {
     return getFillZero(oriTime / 60) + "分" + getFillZero(oriTime % 60) + "秒"
    }

    /**
     * Adds a leading zero to values below 10, so 7 gives "07" and 12 gives "12".
     */
    fun getFillZero(number: Long): String {
        return if (number < 10) "0$number" else number.toString()
    }

    /**
     * 获取Activity的显示图像
     *
     * @param view     控件
     */
     fun getViewBitmap(activity: Activity, view: View): Bitmap? {
        // 获取屏幕
        val decorView = activity.window.decorView
        // Turns on the decor view's drawing cache and builds it, so the whole window is captured
        // as one bitmap. The cache is left enabled after the call.
        decorView.isDrawingCacheEnabled = true
        decorView.buildDrawingCache()
        var screenShot: Bitmap? = decorView.getDrawingCache()
        if (null != screenShot) {
            val w = view.width
            val h = view.height
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // Crops the window capture to the view's on-screen rectangle. The view must be laid
            // out, with its width and height inside the captured area, or createBitmap throws.
            screenShot = Bitmap.createBitmap(screenShot, location[0], location[1], w, h)
        }
        return screenShot
    }

    /**
     * 获取scrollview.中所有控件总高度
     *
     */
    fun getBitmapByView(scrollView: NestedScrollView): Bitmap? {
        // Renders the full scrollable content, including parts scrolled out of sight, into one
        // bitmap as wide as the scroll view.
        var h = 0
        var bitmap: Bitmap? = null
        val count = scrollView.childCount
        // The bitmap height is the sum of all child heights. A scroll view whose children have
        // zero total height leads to a zero-height createBitmap call, which throws.
        for (i in 0 until count) {
            h += scrollView.getChildAt(i).height
            // Paints every child white so that transparent regions come out white in the ARGB_8888
            // bitmap. The background change stays on the views after the capture.
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"))
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.width, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        scrollView.draw(canvas)
        return bitmap
    }

    /**
     * Besides returning the URI, this adds the read-grant flag to the passed Intent on Android 7
     * and later, so it must receive the same Intent that is later started.
     */
    private fun getUri(intent: Intent, file: File,context: Context): Uri? {
        var uri: Uri?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过FileProvider创建一个content类型的Uri
            uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) //对目标应用临时授权该Uri所代表的文件
        } else {
            uri = Uri.fromFile(file)
        }
        return uri
    }

    /**
     * 打开视频\音频类型文件
     */
    private fun generateVideoAudioIntent(filePath: String, param: String, context: Context): Intent? {
        // Builds a view Intent for media files with CLEAR_TOP and the two integer extras set to 0.
        // Unlike generateCommonIntent, it adds no NEW_TASK flag.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("oneshot", 0)
        intent.putExtra("configchange", 0)
        val uri = getUri(intent, File(filePath),context)
        intent.setDataAndType(uri, param)
        return intent
    }

    /**
     * 打开html类型文件
     */
    private fun generateHtmlFileIntent(filePath: String): Intent? {
        val uri: Uri = Uri.parse(filePath)
            .buildUpon().encodedAuthority("com.android.htmlfileprovider")
            .scheme("content").encodedPath(filePath).build()
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, DATA_TYPE_HTML)
        return intent
    }

    /**
     * 打开通用类型文件
     */
    private fun generateCommonIntent(filePath: String, param: String, context: Context): Intent? {
        // Adds NEW_TASK, so the Intent can be started from a non-Activity context.
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Intent.ACTION_VIEW
        val uri = getUri(intent, File(filePath),context)
        intent.setDataAndType(uri!!, param)
        return intent
    }

    /**
     * 打开手机本地文件
     *
     * @param filePath 文件路径
     */
   fun openFile(filePath: String?,context: Context) {
        val file = File(filePath)
        if (!file.exists()) {
            Toast.makeText(context, "打开失败，原因：文件已经被移动或者删除", Toast.LENGTH_SHORT).show()
            return
        }
        /* 取得扩展名 */
        val end = file.name.substring(file.name.lastIndexOf(".") + 1).lowercase(Locale.getDefault())
        /* 依扩展名的类型决定MimeType */
        val intent = when (end) {
            "m4a", "mp3", "mid", "xmf", "ogg", "wav" -> {
                generateVideoAudioIntent(filePath!!, DATA_TYPE_AUDIO,context);
            }
            "3gp", "mp4" -> {
                generateVideoAudioIntent(filePath!!, DATA_TYPE_VIDEO,context);
            }
            "jpg", "gif", "png", "jpeg", "bmp" -> {
                generateCommonIntent(filePath!!, DATA_TYPE_IMAGE, context)
            }
            "apk" -> {
                generateCommonIntent(filePath!!, DATA_TYPE_APK, context)
            }
            "html", "htm" -> {
                generateHtmlFileIntent(filePath!!)
            }
            "ppt", "pptx" -> {
                generateCommonIntent(filePath!!, DATA_TYPE_PPT, context)
            }
            "xls", "xlsx" -> {
                generateCommonIntent(filePath!!, DATA_TYPE_EXCEL, context)
            }
            "doc", "docx" -> {
                generateCommonIntent(filePath!!, DATA_TYPE_WORD, context)
            }
            "pdf" -> {
                generateCommonIntent(filePath!!, DATA_TYPE_PDF, context)
            }
            "chm" -> {
                generateCommonIntent(filePath!!, DATA_TYPE_CHM, context)
            }
            "txt" -> {
                generateCommonIntent(filePath!!, DATA_TYPE_TXT, context)
            }
            "zip" -> {
                generateCommonIntent(filePath!!, DATA_TYPE_ZIP, context)
            }
            else -> {
                // Any extension not listed above is opened with the wildcard type, which leaves
                // the choice of app to the system.
                generateCommonIntent(filePath!!, DATA_TYPE_ALL, context)
            }
        }

        // Only the launch is inside the try. A failure while building the Intent above, such as
        // from FileProvider, is not turned into a toast.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "打开失败，原因：没有可以打开此文件的应用", Toast.LENGTH_SHORT).show()
        }
    }

      /**
       * MIME types passed with setDataAndType by installApk and the openFile branches.
       */
      private const val DATA_TYPE_APK = "application/vnd.android.package-archive"
     private const val DATA_TYPE_PDF = "application/pdf"
     private const val DATA_TYPE_WORD = "application/msword"
     private const val DATA_TYPE_EXCEL = "application/vnd.ms-excel"
     private const val DATA_TYPE_PPT = "application/vnd.ms-powerpoint"
     private const val DATA_TYPE_IMAGE = "image/*"
      private const val DATA_TYPE_VIDEO = "video/*"
      private const val DATA_TYPE_AUDIO = "audio/*"
     private const val DATA_TYPE_HTML = "text/html"
     private const val DATA_TYPE_CHM = "application/x-chm"
     private const val DATA_TYPE_TXT = "text/plain"
     private const val DATA_TYPE_ZIP = "application/zip"
     private const val DATA_TYPE_ALL = "*/*"

     fun getDateTime(time: Long): String? {
        // Formats a millisecond duration as clock time in GMT, so no zone offset is added. For
        // example, 3,723,000 gives "01:02:03". HH wraps at 24 hours, so 90,061,000 also gives
        // "01:01:01".
        val dateFormat = SimpleDateFormat("HH:mm:ss")
        dateFormat.timeZone = TimeZone.getTimeZone("GMT+00:00")
     return dateFormat.format(time)
    }

    /**
     * 全局布局监听处理
     */
    private class GlobalLayoutListener constructor(
        private val mActivity: Activity,
        private val mLlPlugin: ConstraintLayout
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Runs on every layout pass of the window. For example, with a 2,400 px screen and a
         * visible frame 1,400 px tall, the gap of 1,000 px exceeds 800 px, so the panel is shown.
         * INVISIBLE keeps the panel's layout space when it is hidden.
         */
        override fun onGlobalLayout() {
            val r = Rect() // 存放屏幕可用高度（屏幕高度-输入法高度）
            mActivity.window.decorView.getWindowVisibleDisplayFrame(r)
            val h = ScreenUtils.getScreenHeight() // 屏幕高度
            // 两者高度差超过屏幕三分之一则可判断输入法弹出
            if (h - (r.bottom - r.top) > h / 3) {
                // 显示插件布局
                mLlPlugin.visibility = View.VISIBLE
            } else {
                // 隐藏插件布局
                mLlPlugin.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 给输入框添加插件弹出键盘布局
     */
    fun addKeyBoardPluginGlobal(activity: Activity, llPlugin: ConstraintLayout) {
        // Each call registers one more listener on the decor view's tree observer. Nothing here
        // removes it, and the listener holds a reference to the activity.
        activity.window.decorView.viewTreeObserver
            .addOnGlobalLayoutListener(GlobalLayoutListener(activity, llPlugin))
    }

    fun addKeyBoardPlugin(et: EditText, llPlugin: ConstraintLayout) {
        // Replaces any focus listener already set on the EditText, and ties the panel's visibility
        // to that one field's focus.
        et.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                llPlugin.visibility = View.VISIBLE
            } else {
                llPlugin.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Strips HTML down to plain text. Only the exact "<br/>" tag, in any letter case, becomes a
     * newline first. Forms such as "<br>" or "<br />" are removed as ordinary tags without a line
     * break. For example, "a<br/>b<p>c</p>" becomes "a\nbc", and entities such as &amp; are left
     * unchanged.
     */
    fun getHTMLStr(htmlStr: String) : String{
        var regEx_html = ""
        val p_br = Pattern.compile("<br/>", Pattern.CASE_INSENSITIVE)
        val m_br = p_br.matcher(htmlStr)
        var plainText = m_br.replaceAll("\n")
      regEx_html = "<[^>]+>" // 定义HTML标签的正则表达式
        val p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE)
        val m_html = p_html.matcher(plainText)
        plainText = m_html.replaceAll("") // 过滤html标签
        return  plainText
    }

    fun getWeek(time: String): String? {
        var week: String? = ""
        val format = SimpleDateFormat("yyyy-MM-dd")
        val c: Calendar = Calendar.getInstance()
        try {
            // If the text does not parse as yyyy-MM-dd, the calendar keeps the current time, and
            // the method returns today's weekday.
            c.setTime(format.parse(time))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Calendar numbers the days with Sunday as 1 through Saturday as 7, and exactly one of
        // these checks matches.
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            week += "星期日"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 2) {
            week += "星期一"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 3) {
            week += "星期二"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 4) {
            week += "星期三"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 5) {
            week += "星期四"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 6) {
            week += "星期五"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 7) {
            week += "星期六"
        }
        return week
    }

    fun dip2px(context: Context, dpValue: Float): Int {
        // Adding 0.5 before truncating rounds positive results to the nearest integer. For
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    fun px2dip(context: Context, pxValue: Float): Int {
        // Rounds the same way as dip2px. For example, 100 px at density 3 gives 33.33 + 0.5, which
        // truncates to 33 dp.
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    fun getTimeStr(time: Int) : String{
        // The Int version of getFillZero, so 5 gives "05".
        return if (time < 10) {
            "0" + time
        } else {
            time.toString()
        }
    }

    fun setRichTextView(activity: Context, text: String, tv: TextView) {
        // Sets the library's cache directory on every call before the text is parsed and bound to
        // the TextView.
        RichText.initCacheDir(activity)
        RichText.from(text)
            .bind(activity)
            .autoFix(true)
            .showBorder(false)
            .size(Int.MAX_VALUE, Int.MIN_VALUE)
            .scaleType(3)
            .clickable(false)
            .into(tv)
    }

    fun mobilePhone(num: String): String {
        // Empty input returns "" before any substring work is done.
        if (TextUtils.isEmpty(num)) {
            return ""
        }
        val ret = StringBuilder()

        // Keeps the first three and last four characters and stars the rest, so the input needs at
        // least seven characters. For example, "13812345678" has 11 − 7 = 4 masked digits and
        // gives "138****5678".
        ret.append(num.subSequence(0, 3))
        for (i in 0 until num.length - 7) {
            ret.append("*")
        }
        ret.append(num.substring(num.length - 4))
        return ret.toString()
    }

    fun addSP(userInfoBean: UserInfoBean) {
        // Writes the profile fields of the logged-in user. The token and phone keys that cleanSP
        // also removes are not written here.
        SPUtils.getInstance().put(Constant.SP_USER_ID, userInfoBean.userId)
        SPUtils.getInstance().put(Constant.SP_COMPANY_ID, userInfoBean.companyId)
        SPUtils.getInstance().put(Constant.SP_USER_BALANCE, userInfoBean.balance)
        SPUtils.getInstance().put(Constant.SP_USER_DEPARTMENT, userInfoBean.deptName)
        SPUtils.getInstance().put(Constant.SP_USER_AVATAR, userInfoBean.avatar)
        SPUtils.getInstance().put(Constant.SP_USER_NAME, userInfoBean.nickName)
    }

    fun cleanSP() {
        // Removes the token along with the profile keys, so isLogined returns false afterwards.
        SPUtils.getInstance().remove(Constant.SP_TOKEN)
        SPUtils.getInstance().remove(Constant.SP_USER_ID)
        SPUtils.getInstance().remove(Constant.SP_COMPANY_ID)
        SPUtils.getInstance().remove(Constant.SP_USER_BALANCE)
        SPUtils.getInstance().remove(Constant.SP_USER_DEPARTMENT)
        SPUtils.getInstance().remove(Constant.SP_USER_AVATAR)
        SPUtils.getInstance().remove(Constant.SP_USER_NAME)
        SPUtils.getInstance().remove(Constant.SP_PHONE)
    }

    fun saveLocation(
        city: String,
        cityCode: String,
        province: String,
        placeName: String,
        lat: Double,
        lon: Double
    ) {
        SPUtils.getInstance().put(Constant.SP_CITY_PLACE, city)
        SPUtils.getInstance().put(Constant.SP_CITY_CODE_PLACE, cityCode)
        SPUtils.getInstance().put(Constant.SP_PROVINCE_PLACE, province)
        SPUtils.getInstance().put(Constant.SP_C_PLACE, placeName)
        SPUtils.getInstance().put(Constant.SP_C_POINT_LAT, lat.toString())
        SPUtils.getInstance().put(Constant.SP_C_POINT_LON, lon.toString())
    }

    fun saveSafeLocation(placeName: String, lat: Double, lon: Double) {
        // The safety centre reads the place under its own key, so the start label (sp_c_place) stays.
        SPUtils.getInstance().put(Constant.SP_SAFE_PLACE, placeName)
        // These coordinates go to separate keys, and the location getter never reads them.
        SPUtils.getInstance().put(Constant.SP_SAFE_POINT_LAT, lat.toString())
        SPUtils.getInstance().put(Constant.SP_SAFE_POINT_LON, lon.toString())
    }

    val location: LatLonPoint? get() {
        var latLonPoint: LatLonPoint? = null
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SP_C_POINT_LAT))) {
            val lat = SPUtils.getInstance().getString(Constant.SP_C_POINT_LAT).toDouble()
            val lon = SPUtils.getInstance().getString(Constant.SP_C_POINT_LON).toDouble()
            latLonPoint = LatLonPoint(lat, lon)
        }

        return latLonPoint
    }

    fun isLogined():Boolean{
        // Treats any non-empty stored token as logged in; the token's validity is not checked.
        return !TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SP_TOKEN))
    }

    /*复制文本到剪贴板*/
    fun copyTextToWechat(text: String, context: Context){
        // The nullable cast lets a missing clipboard service make the copy do nothing instead of
        // throwing.
        val clipboard: ClipboardManager? =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Label", text)
        clipboard?.setPrimaryClip(clip)
    }

    private fun getWechatApi(context: Context) {
        try {
            // Starts the launcher activity of the named package explicitly. If that package is not
            // installed, the failure is shown as a toast.
            val intent = Intent(Intent.ACTION_MAIN)
            val cmp: ComponentName = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setComponent(cmp)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ArmsUtils.makeText(context, "检查到您手机没有安装微信，请安装后使用该功能")
        }
    }

    fun isImageFile(filePath: String?): Boolean {
        val options = BitmapFactory.Options()
        // 设置为true,表示解析Bitmap对象，该对象不占内存
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds set, only the image header is read, and no pixels are decoded.
        // outWidth stays -1 when the file is missing or is not a decodable image.
        BitmapFactory.decodeFile(filePath, options)
        return options.outWidth != -1
    }
    /*拨号*/
    fun callPhone(phoneNum :String,context: Context){
        // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNum")
        context.startActivity(intent)
    }

   fun isNavigationBarShow(activity: Activity, isLandScape: Boolean): Boolean {
        var show = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Compares the real display size with the size available to the app. In landscape the
            // width is compared, otherwise the height. For example, a real height of 2,400 against
            // an app height of 2,274 reports a navigation bar.
            val display: Display = activity.windowManager.defaultDisplay
            val point = Point()
            val realPoint = Point()
            display.getSize(point)
            display.getRealSize(realPoint)

            show = if (isLandScape) realPoint.x != point.x else realPoint.y != point.y
        } else {
            // Before Android 4.2 (JELLY_BEAN_MR1), the method assumes an on-screen bar when the
            // device has neither a permanent menu key nor a hardware back key.
            val menu: Boolean =
                ViewConfiguration.get(activity).hasPermanentMenuKey()
            val back: Boolean =
                KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
            if (!menu && !back) {
                show = true
            }
        }
        return show
    }

    fun distanceConverter(distance: Int): String {
        // Below 1,000 the value is shown in metres, such as "999m". From 1,000 up it is shown in
        // kilometres with one decimal, such as 2,345 giving "2.3km".
        return if (distance < 1000) {
            "${distance}m"
        } else {
            // format uses the default locale, so some locales print a comma as the decimal
            // separator.
            val dis = "%.1f".format(distance / 1000f)
            "${dis}km"
        }
    }
}
