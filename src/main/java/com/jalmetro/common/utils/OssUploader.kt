/*
 * Uploads local files to an OSS bucket through a single client built in init, then returns a
 * public URL for the stored object. Credentials come from an STS server. When the system property
 * app.backend.url is set, the STS host and the OSS endpoint both come from it. uploadFile returns
 * an empty string if the put or the presign throws.
 */
package com.jalmetro.common.utils

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.jalmetro.common.BuglyAppLike

object OssUploader {
    val oss: OSS
    init {
        // The setting app.backend.url, when set, takes the place of the STS and OSS hosts.
        val backend = System.getProperty("app.backend.url")
        val stsServer = if (backend.isNullOrEmpty()) "https://app.dev.learningapp.example/api/file/sts/ios" else backend + "api/file/sts/ios"
        val credentialProvider: OSSCredentialProvider = OSSAuthCredentialsProvider(stsServer)

        val conf: ClientConfiguration = ClientConfiguration()
        conf.setConnectionTimeout(15 * 1000) // 连接超时
        conf.setSocketTimeout(15 * 1000) // socket超时
        conf.setMaxConcurrentRequest(5) // 最大并发请求数
        conf.setMaxErrorRetry(2) // 失败后最大重试次数
        // that server takes objects under its oss/ path
        conf.setCustomPathPrefixEnable(!backend.isNullOrEmpty())

        oss = OSSClient(
                BuglyAppLike.getAppContext(),
                if (backend.isNullOrEmpty()) "http://oss-cn-shanghai.aliyuncs.com" else backend + "oss",
                credentialProvider,
                conf
                )
    }

    /**
     * putObject is the SDK's synchronous call, so this blocks the calling thread until the upload
     * and any retries finish.
     */
    fun uploadFile(fileName:String, filePath:String):String{
        val bucket = "ququabc"
        val key = fileName
        val put = PutObjectRequest(bucket, key, filePath)

        return try {
            oss.putObject(put)
            val sURL: String = oss.presignPublicObjectURL(bucket, key)
            // Only an exact, case-sensitive match of that host is swapped; any other URL is
            // returned unchanged.
            sURL.replace("http://bucket.learningapp.example", "https://cdn.learningapp.example",false)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
