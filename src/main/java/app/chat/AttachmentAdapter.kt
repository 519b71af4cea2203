/*
 * Lists chat attachments and shows each one as an image or video preview or as a document
 * thumbnail. Remote files are saved into a ChatMedia folder under the app's external files
 * directory by DownloadTask, an AsyncTask that streams the URL to disk and then fills the holder's
 * ImageView. Each holder's progress bar is tagged with its target file path, so a finished
 * download only updates a view that still shows that file. When a local copy exists, the item's
 * message is rewritten to that path, and clicks pass message on.
 */
package app.chat

import android.app.Activity
import android.content.Context
import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callchat.SnackbarHelper
import app.databinding.ImageProgressBinding
import app.log.ViewUtils
import com.ralvenia.models.MessageModel
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView
import com.meetaxle.R
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL

class AttachmentAdapter(
    @JvmField val context: Context,
    @JvmField val selectedImages: ArrayList<MessageModel>,
    @JvmField val listener: AttachmentClickListener
) :
    RecyclerView.Adapter<AttachmentAdapter.AttachmentViewHolder>() {

    /**
     * One flag is shared by every item, so it holds whatever the most recent bind or path check
     * set.
     */
    @JvmField
    var isLoaded = false;

    companion object {
        const val DEFAULT_VALUE = 0
    }

    inner class AttachmentViewHolder(@JvmField val binding: ImageProgressBinding) : RecyclerView.ViewHolder(binding.root)

    interface AttachmentClickListener {
        fun onAttachmentClick(path: String, attachments: ArrayList<MessageModel>)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AttachmentViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.attachment_item,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        val image: MessageModel = selectedImages[position]
        val binding = holder.binding
        binding.executePendingBindings()
        // This takes the text after the last '/', so "/x/y/photo.jpg" gives "photo.jpg". With no
        // '/' the index is -1, and adding 1 keeps the whole string.
        val fileName = image.message.substring(image.message.lastIndexOf('/') + 1)
        val mimeType = SnackbarHelper.getMimeType(image.message)
        val rootPath = context.getExternalFilesDir("/")
        val dir = File(rootPath, "ChatMedia")
        // The folder must exist before any DownloadTask writes here, because FileOutputStream does
        // not create a missing parent folder.
        if (!dir.exists()) {
            dir.mkdir()
        }
        val progressBar = binding.progressBar
        // DownloadTask.onPostExecute compares this tag with its savePath and skips the update if
        // the holder was rebound to another file in the meantime.
        progressBar.tag = "$dir/$fileName"
        val imageView = binding.image
        if (mimeType != null && (mimeType.startsWith("image") || mimeType.startsWith("video"))) {

            if (image.message.startsWith("http")) {
                val mediaPath = "$dir/$fileName"
                val mediaFile = File(mediaPath)
                if (!mediaFile.exists()) {
                    isLoaded = false
                    // message is replaced with mediaPath, which is the same source the
                    // DownloadTask reads, so the Glide call below previews from it while the file
                    // is being saved.
                    image.message = image.mediaPath!!
                    // The adapter's context must be a NewChatActivity, or this cast throws.
                    DownloadTask(
                        context as NewChatActivity,
                        image.mediaPath!!,
                        "$dir/$fileName",
                        progressBar,
                        imageView,
                        false
                    ).execute()
                    // The local path is recorded as soon as the task starts, before the file has
                    // finished downloading, and it is keyed by the formatted message time.
                    AxleApplication.getInstance()?.updateLocalFilePath(
                        "$dir/$fileName",
                        SnackbarHelper.formatTime(image.messageTime)
                    )
                } else {
                    image.message = "$dir/$fileName"
                    isLoaded = true;
                    AxleApplication.getInstance()?.updateLocalFilePath(
                        "$dir/$fileName",
                        SnackbarHelper.formatTime(image.messageTime)
                    )
                }

            } else {
                isLoaded = true;
            }
            // The bar is shown for every image or video, and Glide reports the outcome to
            // MessageImageListener together with the holder, the item and the mime type. DATA
            // caching stores the unmodified source bytes.
            ViewUtils.show(progressBar);
            Glide.with(context)
                .load(selectedImages[position].message)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(MessageImageListener(holder, selectedImages[position], mimeType))
                .into(imageView)
        } else {

            // If ".pdf" appears anywhere in the message, FIT_XY is used, and every other document
            // gets CENTER_INSIDE.
            if(image.message.contains(".pdf")){
                imageView.scaleType = ImageView.ScaleType.FIT_XY
            } else {
                imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            }

            val container = binding.ivVideo
            ViewUtils.hide(container)

            if (image.message.startsWith("http")) {
                // Only https URLs with a known mime type are handled. A plain http URL or a null
                // type leaves the image and the progress bar as they were.
                if (mimeType != null && image.message.startsWith("https")) {
                    val mediaPath = "$dir/$fileName"
                    val mediaFile = File(mediaPath)
                    if (!mediaFile.exists()) {
                        // Unlike the media branch, this downloads from message itself and passes
                        // isDocType true, so onPostExecute draws a document bitmap instead of
                        // using Glide. message stays the URL until a later bind finds the file.
                        DownloadTask(
                            context as NewChatActivity,
                            image.message,
                            "$dir/$fileName",
                            progressBar,
                            imageView,
                            true
                        ).execute()
                    } else {
                        image.message = "$dir/$fileName"
                        val docFile = File(image.message)
                        imageView.setImageBitmap(
                            SnackbarHelper.loadThumbnail(
                                docFile,
                                context
                            )
                        )
                        ViewUtils.hide(progressBar)
                        isLoaded = true;
                    }
                }
            } else {
                val docFile = File(image.message)
                imageView.setImageBitmap(SnackbarHelper.loadThumbnail(docFile, context))
                ViewUtils.hide(progressBar)
                isLoaded = true;
            }
        }
        // The lambda captures this item's MessageModel, so a click sends message as it stands at
        // click time, including any rewrite made above.
        holder.itemView.setOnClickListener {
            listener.onAttachmentClick(
                image.message,
                selectedImages
            )
        }
    }

    override fun getItemCount() = selectedImages.size

    /**
     * This task downloads url to savePath off the main thread and then shows the file in
     * imageView. The activity serves as the UI-thread runner and as the Glide and bitmap context.
     */
    class DownloadTask(
        val activity: Activity,
        private val url: String,
        val savePath: String,
        val progressBar: ProgressBar,
        val imageView: PorterShapeImageView,
        val isDocType: Boolean
    ) :
        AsyncTask<String, String, String?>() {

        /**
         * The vararg arguments are ignored, and the source comes only from url. Any exception is
         * logged and the partly written file at savePath is deleted. null is returned in every
         * case.
         */
        override fun doInBackground(vararg aurl: String?): String? {
            try {
                val src = URL(url)
                val urlConnection = src.openConnection()
                urlConnection.connect()
                val file_size = urlConnection.contentLength

                ViewUtils.log("ANDRO_ASYNC", "Length of file: $file_size")

                // The data is read from the same connection that gave the length.
                BufferedInputStream(urlConnection.getInputStream()).use { input ->
                FileOutputStream(savePath).use { fos ->

                val data = ByteArray(1024)
                var total: Long = 0L
                while (true) {
                    val count = input.read(data)
                    if (count == -1) break
                    total += count.toLong()
                    // This is the percentage of the reported size read so far, so 512 of 2048
                    // bytes gives 25.
                    val progress = (total * 100 / file_size).toInt()
                    publishProgress("" + progress)
                    fos.write(data, 0, count)
                }
                fos.flush()
                fos.close()
                input.close()
                } }

            } catch (e: Exception) {
                ViewUtils.log("ANDRO_ASYNC", e.localizedMessage)
                File(savePath).delete()
            }
            return null
        }

        /**
         * This runs even after a failed download, because doInBackground always returns null. The
         * tag check below leaves alone any holder that was rebound to another file.
         */
        override fun onPostExecute(file_url: String?) {
            ViewUtils.log("ANDRO_ASYNC", "Done")
            activity.runOnUiThread {
                if (progressBar.tag != savePath) return@runOnUiThread
                progressBar.visibility = View.GONE
                if (isDocType) {
                    val docFile = File(savePath)
                    imageView.setImageBitmap(SnackbarHelper.loadDocumentBitmap(docFile, activity))
                } else {
                    Glide.with(activity)
                        .load(savePath)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(imageView)
                }
            }
        }
    }
}
