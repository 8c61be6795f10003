/*
 * A Runnable that performs one of three jobs, chosen by the kind value its constructor sets. Each
 * constructor packs its arguments into the same five generic fields, so what each field holds
 * depends on kind, and run() casts them back before acting. Kind 1 starts an upload, and kind 2
 * forwards a test-attempt update to TestViewModel. Kind 0 reads a JSON body from a URL and stores
 * the value under the kid key in a shared ObjectRef. It then signals a condition under the given
 * lock, so a thread waiting on that condition can resume.
 */
package app.worker

import api.ApiResponse
import app.callbacks.BroadcastListener
import app.callbacks.TestAttemptCallback
import com.appx.core.model.UpdateTestAttemptRequestModel
import com.appx.core.viewmodel.ImageHelperViewModel
import com.appx.core.viewmodel.TestViewModel
import com.bumptech.glide.d_2
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.File
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class OpenIdKeyFetcher : Runnable {
    // Selects the task run() performs: 0 = fetch OpenID key, 1 = upload, 2 = update test attempt
    @JvmField val kind: Int

    /**
     * The types held here differ by kind; for example, holder is the result ref for kind 0, the
     * ImageHelperViewModel for kind 1 and the test id string for kind 2, so a cast in run() throws
     * ClassCastException if kind and contents disagree.
     */
    @JvmField val source: Any?
    @JvmField val holder: Any?
    @JvmField val resource: Any?
    @JvmField val key: String
    @JvmField val extra: Any?



    constructor(AnsEvalVM: ApiResponse, imageHelp: ImageHelperViewModel, file: File,str:String, baseUrl: BroadcastListener) {

        this.kind = 1
        this.source = AnsEvalVM
        this.holder = imageHelp
        this.resource = file
        this.key = str
        this.extra = baseUrl
    }

    /**
     * testId goes into holder and listener into resource; run() reads them back in the order
     * updateTestAttempt takes them.
     */
    constructor(testViewModel: TestViewModel, listener: TestAttemptCallback, s: String, testId: String, requestModel: UpdateTestAttemptRequestModel) {
        this.kind = 2
        this.source= testViewModel
        this.holder = testId
        this.resource = listener
        this.key = s
        this.extra = requestModel
    }




    /**
     * kid names the JSON field to extract, and lock and condition must be the same pair the
     * waiting thread uses.
     */
    constructor(url: URL, jsonResult: Ref.ObjectRef<String>, kid: String, lock: ReentrantLock, condition: Condition) {
        this.kind = 0
        this.source = url
        this.holder = jsonResult
        this.resource = lock
        this.key= kid
        this.extra = condition

    }
    private fun uploadByApi(ansEval: ApiResponse, image: ImageHelperViewModel,
                            file: File, baseUrl: String, baseUrl1: BroadcastListener) {
        image.uploadByApi(baseUrl1, baseUrl, null, file)
    }



    override fun run() {

        // Kinds 1 and 2 return early, so only kind 0 reaches the fetch below.
        if(this.kind==1)
        {
            val kid: String = this.key
            val listener: BroadcastListener = this.extra as BroadcastListener

            uploadByApi(this.source as ApiResponse, this.holder as ImageHelperViewModel , this.resource as File,kid,listener)

            return
        }else if(this.kind==2)
        {
            TestViewModel.updateTestAttempt(this.source as TestViewModel,this.resource as TestAttemptCallback,this.key,
                this.holder as String, this.extra as UpdateTestAttemptRequestModel)
            return
        }
        val condition: Condition = this.extra as Condition
        val url: URL = this.source as URL
        @Suppress("UNCHECKED_CAST")
        val result: Ref.ObjectRef<String> = this.holder as Ref.ObjectRef<String>
        val kid: String = this.key
        val lock: Lock = this.resource as Lock

        val urlConn: HttpURLConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        try {
            val inputStream: InputStream = urlConn.inputStream
            val bufferedReader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8 * 1024)

            val body: String = d_2.w(bufferedReader)
            urlConn.getInputStream().close()
            // If the body has no field named kid, optString returns an empty string instead of
            // throwing, while unparsable JSON throws and leaves result.element as it was.
            result.element = JSONObject(body).optString(kid)
        } catch (e: Exception) {
            e.message
        } finally {

            // Always wake the thread waiting for the key, whether or not the fetch succeeded
            urlConn.disconnect()
            // The condition can only be signalled while its lock is held, otherwise ReentrantLock
            // throws IllegalMonitorStateException.
            lock.lock()

            try {
                condition.signal()

            } finally {
                // Unlocking in its own finally releases the lock even if signal throws.
                lock.unlock()
            }
        }
    }

}
