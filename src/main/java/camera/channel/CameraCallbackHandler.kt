/*
 * Adapts one object to many callback interfaces: the constructor stores a type code and a target,
 * and every callback casts the target to the type its branch expects before acting on it. Methods
 * with several behaviours (c, d, g, j, r) branch on handlerType, while the others always treat the
 * target one fixed way. The most involved path is g: it unpacks a positional argument list, calls
 * the manager reached through the target, and turns success or any Throwable into a reply list.
 * Both fields are set once, so the only rule callers must keep is that the type code and the
 * target's runtime type match.
 */
package camera.channel

import A1.TrackInfo
import A1.TrackSelectionParameters
import A1.TrackInfoFactory

import C0.ReceiveContent

import E3.d0_2

import E4.Util

import F.CameraInfo
import F.CameraRepository
import F.ImageAvailableListener
import F.t0_2

import com.google.common.collect.ImmutableList

import J6.A0_2
import J6.Receivers
import J6.E_2
import J6.I0_2
import J6.V_2
import J6.ValueReceiver

import a1.TrackGroup

import android.content.ClipData
import android.content.Context
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.util.Range
import android.util.Size
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.Display
import android.view.WindowManager
import android.view.inputmethod.InputConnection

import b5.FailedResult
import b5.MainThread
import b5.ErrorReplies

import org.json.JSONException
import org.json.JSONObject

import s.v0

import z.ImageCaptureException
import z.ImageProxy

/**
 * Shared implementation of several callback interfaces; [handlerType] selects
 * which behaviour runs and what [targetObject] holds.
 */
class CameraCallbackHandler : TrackInfoFactory, E6.ReplyReceiver, ImageAvailableListener, E4.Event, i0.CompleterAttacher, E4.IterationFinishedEvent, E6.ChannelMessageHandler, F1.TimeToPosition, J3.TimeToPosition {
  /**
   * Read only by c, d, g, j and r; any code those methods do not list falls into their else
   * branch.
   */
  @JvmField
  val handlerType: Int

  /**
   * Never checked before use: a target whose class differs from what the chosen branch casts to
   * throws ClassCastException when that callback runs, not at construction.
   */
  @JvmField
  val targetObject: Any?

  constructor(target: F3.EventTimes?, player: E3.Player?) {
    // Only this constructor fixes the type at 12. The player argument is not stored.
    this.handlerType = 12
    this.targetObject = target
  }

  /**
   * Accepts any code without validation; nothing fails until a callback casts the target.
   */
  constructor(target: Any?, type: Int) {
    this.handlerType = type
    this.targetObject = target
  }

  override fun a(listener: E3.s0_2?, flags: E4.f_2) {
    // Gathers the entry stored under every set flag, then hands the flags and those entries to the
    // listener, if one is given.
    val entriesByFlag = (targetObject as F3.EventTimes).B as SparseArray<*>
    val flagSet: SparseBooleanArray = flags.a
    val selected = SparseArray<F3.a_2>(flagSet.size())
    for (index in 0 until flagSet.size()) {
      val flag = flags.a(index)
      // The cast is non-null, so every flag in the set must have an entry; a missing one makes get
      // return null and the cast throws.
      val entry = entriesByFlag.get(flag) as F3.a_2
      selected.append(flag, entry)
    }
    listener?.onEvents(flags, selected)
  }

  /**
   * Returns true only when the content was built and ReceiveContent.g returned null. If the first
   * call on x throws on the permission path, it logs and returns false without building anything.
   */
  fun b(inputContentInfo: A3.j_2, flags: Int, opts: Bundle?): Boolean {
    val sdkInt = Build.VERSION.SDK_INT
    var handled = false
    var extras = opts
    // N_MR1 is API 25, so on API 24 the grant flag is ignored and opts passes through unchanged.
    if (sdkInt >= Build.VERSION_CODES.N_MR1 && (flags and InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
      try {
        inputContentInfo.x.Z()
      } catch (e: Exception) {
        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
        return handled
      }
      val parcelable = inputContentInfo.x.T() as Parcelable?
      if (extras == null) {
        extras = Bundle()
      } else {
        extras = Bundle(extras)
      }
      extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
    }
    val description = inputContentInfo.x.N()
    val contentInfo = inputContentInfo.x
    val clip = ClipData(description, ClipData.Item(contentInfo.U()))
    val builder: C0.PayloadBuilder
    // API 31 and later use one builder and older levels set the compat fields directly; both
    // receive the same clip and the value 2.
    if (sdkInt >= Build.VERSION_CODES.S) {
      builder = B7.PlatformPayloadBuilder(clip, 2)
    } else {
      val compatBuilder = C0.CompatPayloadBuilder()
      builder = compatBuilder
      compatBuilder.x = clip
      compatBuilder.y = 2
    }
    builder.c(contentInfo.f0())
    builder.b(extras)
    val payload = builder.build()
    if (ReceiveContent.g(targetObject as l.r_2?, payload) == null) {
      handled = true
    }
    return handled
  }

  /**
   * Scales microseconds by f per second and passes the result with bounds 0 and k - 1. Example: f
   * = 48000, timeUs = 250000 gives 12000. Both branches compute the same arguments and differ only
   * in the helper called.
   */
  override fun c(timeUs: Long): Long {
    when (handlerType) {
      28 -> {
        val metadata = targetObject as F1.StreamMetadata
        return d1.MathUtil.j(timeUs * metadata.f / 1000000L, 0L, metadata.k - 1L)
      }
      else -> {
        val metadata = targetObject as F1.StreamMetadata
        return Util.k(timeUs * metadata.f / 1000000L, 0L, metadata.k - 1L)
      }
    }
  }

  /**
   * Types 5, 7 and 8 pass the target itself, possibly null, while type 6 passes its nested w.K, so
   * that target must be non-null.
   */
  override fun d(listener: E3.s0_2) {
    when (handlerType) {
      5 -> listener.F(targetObject as d0_2?)
      6 -> listener.F((targetObject as E3.C_2).w.K)
      7 -> listener.W(targetObject as W3.c_2?)
      8 -> listener.M(targetObject as E3.o_2?)
      else -> listener.J(targetObject as F4.VideoSize?)
    }
  }

  /**
   * Produces group.a entries, pairing each index with support[index]; support needs at least that
   * many elements, and a group with a = 0 gives an empty list. The parameters may be null.
   */
  override fun e(rendererIndex: Int, group: TrackGroup, support: IntArray): ImmutableList<*> {
    val builder = ImmutableList.builder<Any>()
    for (index in 0 until group.a) {
      val formatSupport = support[index]
      val parameters = targetObject as TrackSelectionParameters?
      builder.add(TrackInfo(rendererIndex, group, index, parameters, formatSupport))
    }
    return builder.build()
  }

  fun f(display: Display?) {
    val helper = targetObject as D1.v_2
    if (display != null) {
      // Frame period in nanoseconds and 80% of it; at 60 Hz, i = 16666666 and j = 13333332.
      helper.i = (1E09 / display.refreshRate).toLong()
      helper.j = helper.i * 80L / 100L
    } else {
      Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
      // Both values get the same constant, so later readers cannot tell i and j apart on this
      // path.
      helper.i = -9223372036854775807L
      helper.j = -9223372036854775807L
    }
  }

  /**
   * Argument casts run before each try, so a malformed message throws out of g instead of being
   * sent back as an error reply; only failures inside the try reach ErrorReplies.a.
   */
  override fun g(message: Any?, reply: X2.Reply) {
    when (handlerType) {
      16 -> {
        val api = targetObject as J6.c_2
        val args = message as List<Any?>
        val identifier = args[0] as Long
        val wrapped: List<*> = try {
          api.a.y.a(identifier, J6.b_2(api))
          T6.ReplyLists.c(null)
        } catch (e: Throwable) {
          ErrorReplies.a(e)
        }
        reply.r(wrapped)
      }
      17 -> {
        val api = targetObject as J6.c_2
        val args = message as List<Any?>
        val identifier = args[0] as Long
        val lower = args[1] as Long
        val upper = args[2] as Long
        val wrapped: List<*> = try {
          // toInt() keeps only the low 32 bits, so 4294967297L becomes 1.
          api.a.y.a(identifier, Range(lower.toInt(), upper.toInt()))
          T6.ReplyLists.c(null)
        } catch (e: Throwable) {
          ErrorReplies.a(e)
        }
        reply.r(wrapped)
      }
      18 -> {
        val api = targetObject as J6.c_2
        val args = message as List<Any?>
        val identifier = args[0] as Long
        val width = args[1] as Long
        val height = args[2] as Long
        val wrapped: List<*> = try {
          api.a.y.a(identifier, Size(width.toInt(), height.toInt()))
          T6.ReplyLists.c(null)
        } catch (e: Throwable) {
          ErrorReplies.a(e)
        }
        reply.r(wrapped)
      }
      19 -> {
        val api = targetObject as J6.c_2
        val args = message as List<Any?>
        val identifier = args[0] as Long
        val wrapped: List<*> = try {
          api.a.y.a(identifier, CaptureRequest.CONTROL_AE_LOCK)
          T6.ReplyLists.c(null)
        } catch (e: Throwable) {
          ErrorReplies.a(e)
        }
        reply.r(wrapped)
      }
      20 -> {
        val api = targetObject as J6.i_2
        val args = message as List<Any?>
        val identifier = args[0] as Long
        val options = args[1] as Map<CaptureRequest.Key<*>, Any?>
        val wrapped: List<*> = try {
          api.a.y.a(identifier, J6.i_2.f(options))
          T6.ReplyLists.c(null)
        } catch (e: Throwable) {
          ErrorReplies.a(e)
        }
        reply.r(wrapped)
      }
      21 -> {
        val api = targetObject as J6.c_2
        val args = message as List<Any?>
        val identifier = args[0] as Long
        val cameraInfo = args[1] as CameraInfo
        val pointX = args[2] as Double
        val pointY = args[3] as Double
        val wrapped: List<*> = try {
          val registrar = api.a
          val manager = registrar.y
          val display: Display?
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display = registrar.C.display
          } else {
            display = (registrar.C.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
          }
          if (display == null) {
            throw IllegalStateException("A Display could not be retrieved.")
          }
          // Coordinates arrive as Double and are narrowed to Float.
          manager.a(identifier, z.C_2(display, cameraInfo, pointX.toFloat(), pointY.toFloat()))
          T6.ReplyLists.c(null)
        } catch (e: Throwable) {
          ErrorReplies.a(e)
        }
        reply.r(wrapped)
      }
      22 -> {
        val api = targetObject as J6.c_2
        val args = message as List<Any?>
        val identifier = args[0] as Long
        val wrapped: List<*> = try {
          api.a.y.a(identifier, V_2(api, 0))
          T6.ReplyLists.c(null)
        } catch (e: Throwable) {
          ErrorReplies.a(e)
        }
        reply.r(wrapped)
      }
      23 -> {
        val api = targetObject as J6.c_2
        val args = message as List<Any?>
        val identifier = args[0] as Long
        val size = args[1] as Size
        val wrapped: List<*> = try {
          api.a.y.a(identifier, A0_2(size))
          T6.ReplyLists.c(null)
        } catch (e: Throwable) {
          ErrorReplies.a(e)
        }
        reply.r(wrapped)
      }
      24 -> {
        val api = targetObject as J6.i_2
        val args = message as List<Any?>
        val identifier = args[0] as Long
        // The size constraint and filter may be null and are passed through unchanged.
        val sizeConstraint = args[1] as A0_2?
        val filter = args[2] as S.c_2?
        val strategy = args[3] as S.a_2?
        val wrapped: List<*> = try {
          val manager = api.a.y
          val defaultStrategy = S.a_2.c
          // A missing strategy falls back to the shared default.
          val chosenStrategy = strategy ?: defaultStrategy
          manager.a(identifier, S.b_2(chosenStrategy, filter, sizeConstraint))
          T6.ReplyLists.c(null)
        } catch (e: Throwable) {
          ErrorReplies.a(e)
        }
        reply.r(wrapped)
      }
      else -> {
        // Handles every code not listed above, including any value outside 16 to 24.
        val api = targetObject as J6.i_2
        val args = message as List<Any?>
        val identifier = args[0] as Long
        val wrapped: List<*> = try {
          api.a.y.a(identifier, I0_2(api))
          T6.ReplyLists.c(null)
        } catch (e: Throwable) {
          ErrorReplies.a(e)
        }
        reply.r(wrapped)
      }
    }
  }

  /**
   * A null image and an IllegalStateException both report failure only while processor.w holds a
   * request; otherwise nothing happens. Other exception types propagate to the caller.
   */
  override fun h(imageReader: t0_2) {
    val processor = targetObject as v0
    try {
      val image: ImageProxy? = imageReader.acquireLatestImage()
      if (image != null) {
        processor.s(image)
      } else {
        val request = processor.w
        if (request != null) {
          val requestId = request.a
          val error = ImageCaptureException("Failed to acquire latest image", null)
          // This path has no cause to attach, unlike the exception path below.
          processor.u(E.FailedCapture(requestId, error))
        }
      }
    } catch (e: IllegalStateException) {
      val request = processor.w
      if (request != null) {
        val error = ImageCaptureException("Failed to acquire latest image", e)
        processor.u(E.FailedCapture(request.a, error))
      }
    }
  }

  fun i(value: J6.l_2) {
    // Reads the target of the handler that this handler wraps. The wrapped handler's targetObject
    // must be a ValueReceiver or null.
    Receivers.b(value, (targetObject as CameraCallbackHandler).targetObject as ValueReceiver?)
  }

  /**
   * Type 10 stores the completer under the repository's lock and returns a fixed label. Other
   * types post a task to the main-thread executor and return a label such as "cb [fetch@5230]",
   * built from the callback's string and the current uptime in milliseconds.
   */
  override fun j(completer: i0.h): Any? {
    when (handlerType) {
      10 -> {
        val repository = targetObject as CameraRepository
        synchronized(repository.a) {
          repository.e = completer
          return "CameraRepository-deinit"
        }
      }
      else -> {
        val callback = targetObject as X2.Reply
        MainThread.d().execute(D1.ObservableValueTask(callback, completer, 18))
        return callback.toString() + " [fetch@" + SystemClock.uptimeMillis() + "]"
      }
    }
  }

  override fun r(reply: Any?) {
    when (this.handlerType) {
      2 -> {
        var handled = false
        if (reply != null) {
          try {
            // Only JSONException is caught here; a reply that is not a JSONObject throws out of r.
            // A null reply or a JSON error leaves handled false.
            handled = (reply as JSONObject).getBoolean("handled")
          } catch (e: JSONException) {
            Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e)
          }
        }
        ((targetObject as l2.w_2).x as A0.KeyHandledListener).f(handled)
      }
      else -> {
        // A list with zero or one element counts as success and logs nothing; any reply that is
        // not a list, null included, is treated as a connection failure.
        val isList = reply is List<*>
        val identifier = (targetObject as E_2).w
        if (isList) {
          val list = reply as List<*>
          if (list.size > 1) {
            val code = list[0] as String
            val errorMessage = list[1] as String
            val details = list[2] as String?
            FailedResult.a(J6.ChannelError(code, errorMessage, details))
            Log.e("PigeonProxyApiRegistrar",
                "Failed to remove Dart strong reference with identifier: " + identifier)
          }
        } else {
          // The result of FailedResult.a is discarded; the failure is only visible through the log
          // line.
          FailedResult.a(J6.ChannelError("channel-error",
              "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.PigeonInternalInstanceManager.removeStrongReference'.",
              ""))
          Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + identifier)
        }
      }
    }
  }
}
