package app.worker

import android.content.Context
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.meldetor.classbuzz.postcreator.upload.PostDataUploadWorker
import com.meldetor.classbuzz.storage.PostMediaType
import java.io.File

/**
 * Written from its callers (PostDataUploadScheduler, PostDataUploadWorker, PostAssetsCleaner): keeps the parameters of
 * each post upload in a json file `worker_parameters/post_data_<postId>.json` under the app's files dir.
 */
class WorkerParameterStorage(
    context: Context,
    gson: Gson
) {
    val baseDirectory: Lazy<File> = lazy { context.filesDir }

    private val gson: Gson = gson.newBuilder()
        .registerTypeHierarchyAdapter(PostMediaType::class.java, MediaTypeAdapter().nullSafe())
        .create()

    /** Writes [parameters] to the post's json file, returns its path or null when it could not be written. */
    fun writeToJsonFile(parameters: PostDataUploadWorker.Parameters, postId: String): String? = try {
        val directory = File(baseDirectory.value, DIRECTORY).apply { mkdirs() }
        val file = File(directory, "post_data_$postId.json")
        file.writeText(gson.toJson(parameters))
        file.absolutePath
    } catch (e: Exception) {
        null
    }

    /** Reads the parameters written to [path], null when the file is gone or unreadable. */
    fun readFromJsonFile(path: String): PostDataUploadWorker.Parameters? = try {
        File(path).takeIf { it.exists() }
            ?.let { gson.fromJson(it.readText(), PostDataUploadWorker.Parameters::class.java) }
    } catch (e: Exception) {
        null
    }

    /** The media type objects are written by name, so that reading gives back the same objects. */
    private class MediaTypeAdapter : TypeAdapter<PostMediaType>() {
        override fun write(out: JsonWriter, value: PostMediaType) {
            out.value(value.javaClass.simpleName)
        }

        override fun read(reader: JsonReader): PostMediaType = when (val name = reader.nextString()) {
            "Image" -> PostMediaType.Image
            "Video" -> PostMediaType.Video
            "GIF" -> PostMediaType.GIF
            else -> throw IllegalArgumentException("Unknown media type $name")
        }
    }

    companion object {
        const val DIRECTORY = "worker_parameters"
    }
}
