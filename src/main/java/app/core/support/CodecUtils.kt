/*
 * Declares an abstract availability and position-to-view contract, plus a set of independent
 * static helpers. The helpers cover HTTP header validation, which headersOf runs on each trimmed
 * name/value pair, and AES-CBC decryption of a Base64 "ciphertext:iv" string. They also convert
 * between dp and px, find a zip file's end-of-central-directory record, tint drawables, and pack a
 * duration into a Long with a tag bit. The only shared state is aesKey, which decryptAes rewrites
 * in place.
 */
package app.core.support

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.View
import collect.CountedSet
import http.HeaderList
import java.io.IOException
import java.io.RandomAccessFile
import java.security.Key
import java.security.spec.AlgorithmParameterSpec
import java.util.zip.ZipException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONException
import org.json.JSONObject
import time.TimeUnit
import app.network.NetworkUtils
import util.Formatting
import zip.CentralDirectory

abstract class CodecUtils
{
    abstract fun isAvailable() : Boolean
    abstract fun viewAt(position : Int) : View?

    companion object
    {
        // Shared and mutable: decryptAes pads or cuts this to exactly 16 characters and stores the
        // result back, so later reads see the adjusted key.
        @JvmField
        var aesKey : String = "REPLACE_WITH_KEY"

        @JvmStatic
        fun normalizeResponse(set: CountedSet): CountedSet {
            var result = set
            val table = result.table
            table.prepare()
            val size = table.size
            if (size <= 0) result = CountedSet.EMPTY
            return result
        }

        @JvmStatic
        fun validateHeaderName(name: String) {
            if (name.isNotEmpty()) {
                val length = name.length
                var index = 0
                while (index < length) {
                    val ch = name[index]
                    if ('!' > ch || '~' < ch) {
                        val format = Formatting.format(
                            "Unexpected char %#04x at %d in header name: %s", ch.code, index, name
                        )
                        throw IllegalArgumentException(format)
                    }
                    index += 1
                }
            } else {
                throw IllegalArgumentException("name is empty")
            }
        }

        @JvmStatic
        fun validateHeaderValue(value: String, name: String) {
            val length = value.length
            var index = 0
            while (index < length) {
                val ch = value[index]
                if (ch.code != '\t'.code && (' ' > ch || '~' < ch)) {
                    val format = Formatting.format(
                        "Unexpected char %#04x at %d in %s value: %s", ch.code, index, name, value
                    )
                    throw IllegalArgumentException(format)
                }
                index += 1
            }
        }

        @JvmStatic
        fun decryptAes(encryptedData: String): String {
            return try {
                // The key is padded with zeros or truncated to 16 characters
                if (aesKey.length < 16) {
                    // Example: a 10-character key gets 6 zeros appended.
                    val length = 16 - aesKey.length
                    for (i in 0 until length) {
                        aesKey += "0"
                    }
                } else if (aesKey.length > 16) {
                    aesKey = aesKey.substring(0, 16)
                }
                // Trailing empty pieces are dropped, so "ct:iv:" still yields two parts. Input
                // without a colon has no index 1 and ends in the catch.
                val decrypted = encryptedData.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                val ivParameterSpec: AlgorithmParameterSpec =
                    IvParameterSpec(Base64.decode(decrypted[1], Base64.DEFAULT))
                // ISO-8859-1 maps each char in its range to one byte, so 16 such chars give a
                // 128-bit key.
                val secretKey: Key = SecretKeySpec(aesKey.toByteArray(charset("ISO-8859-1")), "AES")
                val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
                cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)
                // The decrypted bytes are decoded as UTF-8.
                String(cipher.doFinal(Base64.decode(decrypted[0], Base64.DEFAULT)))
            } catch (e: Exception) {
                ""
            }
        }

        // Checks has first, so a missing key gives null instead of a JSONException.
        @JvmStatic
        @Throws(JSONException::class)
        fun getJsonStringOrNull(s: String, json: JSONObject): String? = if (json.has(s)) json.getString(s) else null

        // Takes name, value, name, value and so on, so an odd count fails. The array is cloned
        // before trimming, which leaves the caller's array unchanged. " Host " is stored as
        // "Host".
        @JvmStatic
        fun headersOf(vararg inputs: String): HeaderList {
            if (inputs.size % 2 != 0) {
                throw IllegalArgumentException("Expected alternating header names and values")
            }
            val cleaned = inputs.clone() as Array<String>
            for (index in cleaned.indices) {
                require(cleaned[index] != null) { "Headers cannot be null" }
                cleaned[index] = cleaned[index].trim()
            }
            for (index in 0 until cleaned.size step 2) {
                val name = cleaned[index]
                val value = cleaned[index + 1]
                validateHeaderName(name)
                validateHeaderValue(value, name)
            }
            return HeaderList(cleaned)
        }

        @JvmStatic
        fun dpToPx(dp: Float, context: Context): Int {
            val scale = context.resources.displayMetrics.density
            return (dp * scale + 0.5f).toInt()
        }

        @JvmStatic
        fun pxToDp(px: Float, context: Context): Int {
            // Same rounding in the other direction: 27px at density 2.625 is about 10.29, which
            // becomes 10.
            val scale = context.resources.displayMetrics.density
            return (px / scale + 0.5f).toInt()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun findEndOfCentralDirectory(randomAccessFile: RandomAccessFile): CentralDirectory {
            val length = randomAccessFile.length()
            val centralDirectoryOffsetOfEndFromFileEnd = length - 22
            if (centralDirectoryOffsetOfEndFromFileEnd < 0) {
                throw ZipException("File too short to be a zip file: " + randomAccessFile.length())
            }
            // 64 KiB comment window plus the 22-byte record
            val centralDirectorySignatureOffsetOfEndFromFileEnd = (length - 65558)
                .coerceAtLeast(0)
            // End of central directory signature, read little-endian
            val centralDirectorySignature: Int =
                Integer.reverseBytes(0x06054b50)
            for (offset in centralDirectoryOffsetOfEndFromFileEnd downTo centralDirectorySignatureOffsetOfEndFromFileEnd) {
                randomAccessFile.seek(offset)
                val possibleSignature: Int = randomAccessFile.readInt()
                if (possibleSignature == centralDirectorySignature) {
                    randomAccessFile.skipBytes(2) // numDisks 	        uint16
                    randomAccessFile.skipBytes(2) // numStartDisk 	uint16
                    randomAccessFile.skipBytes(2) // numDirEntries 	uint16
                    randomAccessFile.skipBytes(2) // numDirEntriesInt 	uint16
                    // After skipping the four 16-bit counts, the size and offset are byte-reversed
                    // from little-endian and masked to stay unsigned, so bytes FF FF FF FF read as
                    // 4294967295, not -1.
                    return CentralDirectory().also {
                        it.size = Integer.reverseBytes(randomAccessFile.readInt())
                            .toLong() and 0xFFFFFFFFL  // sizeDir      	uint32
                        it.offset = Integer.reverseBytes(randomAccessFile.readInt())
                            .toLong() and 0xFFFFFFFFL // offsetDir   	uint32
                    }
                }
            }
            throw ZipException("End Of Central Directory signature not found")
        }

        // Null tint lists and modes are passed through to the Drawable unchanged.
        @JvmStatic
        fun setDrawableTintList(drawable: Drawable, colorStateList: ColorStateList?) {
            drawable.setTintList(colorStateList)
        }

        @JvmStatic
        fun setDrawableTint(color: Int, drawable: Drawable) {
            drawable.setTint(color)
        }

        @JvmStatic
        fun setDrawableTintMode(drawable: Drawable, mode: PorterDuff.Mode?) {
            drawable.setTintMode(mode)
        }

        // Values that fit in nanoseconds are encoded as nanos shifted left; others as
        // clamped millis shifted left with the low bit set.
        @JvmStatic
        fun durationOf(value : Int, timeUnit : TimeUnit) : Long
        {
            // For units ordered at or before SECONDS, the value is converted straight to
            // nanoseconds and shifted left, leaving the low bit 0.
            if (timeUnit.compareTo(TimeUnit.SECONDS) <= 0)
                return NetworkUtils.convertUnit(value.toLong(), timeUnit, TimeUnit.NANOSECONDS) shl 1
            val nanos = value.toLong()
            val c_ = TimeUnit.NANOSECONDS
            // MAX_MILLIS is measured in timeUnit: it is the largest count whose nanosecond form
            // stays within the packable range, and nanos holds the raw value in timeUnit.
            val MAX_MILLIS = NetworkUtils.convertUnit(4611686018426999999L, c_, timeUnit)
            return if ((-MAX_MILLIS <= nanos) && (nanos <= MAX_MILLIS))
            {
                NetworkUtils.convertUnit(nanos, timeUnit, c_) shl 1
            }
            else
            {
                // Values outside that range fall back to milliseconds, clamped to the packable
                // range, then shifted left with the low bit set to 1 to tag the millisecond form.
                var millis = TimeUnit.MILLISECONDS.javaUnit.convert(nanos, timeUnit.javaUnit)
                millis = millis.coerceAtLeast(-4611686018427387903L)
                millis = millis.coerceAtMost(4611686018427387903L)
                (millis shl 1) + 1
            }
        }
    }
}
