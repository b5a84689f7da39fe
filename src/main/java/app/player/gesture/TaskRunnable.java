package app.player.gesture;

import app.adconfig.AdConfigTask;
import app.delegate.MediaCallbackAdapter;
import app.delegate.TaggedDelegate;
import app.quarato.VaultFolder;
/* Imports of left-out library code (README):
import app.task.DispatchRunnable;
import app.task.UiPoster;
*/
/* Imports of left-out library code (README):
import app.photos.FileItem;
*/
import model.FileItem;
import app.ui.listeners.MediaBackgroundTask;
import app.viewer.clicks.CsvViewerDelayedClick;
import app.viewer.clicks.PdfViewerDelayedClick;
import app.viewer.clicks.RtfViewerDelayedClick;
import app.viewer.clicks.ViewFilesDelayedClick;
import app.zip.ZipEngine;
/* Imports of left-out library code (README):

import G.Y_2;
import G.a0_2;
*/
import prefs.PrefsHelper;

import android.content.Context;
/* Imports of left-out library code (README):
import android.graphics.Typeface;
import android.os.Trace;
import android.view.View;
*/

/* Imports of left-out library code (README):
import androidx.work.impl.workers.ConstraintTrackingWorker;
*/
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.Common.Activity.SplashActivity;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.CameraActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.AgainPasswordActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.FirstTimePasswordActivity;
import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.VaultFilePhotosViewerActivity;
/* Imports of left-out library code (README):
import com.google.android.material.carousel.CarouselLayoutManager;
*/

import java.io.File;
/* Imports of left-out library code (README):
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.util.LinkedHashSet;
import java.util.Objects;
*/

/**
 * Runs one of many small jobs, chosen by kind. The target is cast to the type that kind expects,
 * so a mismatched pair fails with ClassCastException only when run. Any kind not listed falls to
 * the default branch, which treats target as an RtfViewerDelayedClick.
 */
public final class TaskRunnable implements java.lang.Runnable
{
	public final int kind;
	public final java.lang.Object target;

@Override
public void run()
{
	switch(kind)
	{
		// Kinds 26, 27, 28 and the default branch all clear isSharing on the owning viewer
		// activity, which reopens that screen's click guard.
		case 26:
			((CsvViewerDelayedClick) target).activity.isSharing = false;
		break;
		/* Left out (README): WorkManager (androidx.work) internals; ConstraintTrackingWorker's private fields and work-runtime internals under optimizer names, no app caller
		case 11:
		{
			final ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
			// Does nothing when worker.e.a is already an H1.a_2. Otherwise every path below
			// settles worker.e exactly once.
			if (!(worker.e.a instanceof H1.a_2)) {
				final java.lang.String className = worker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
				final w1.r_2 logger = w1.r_2.d();
				// A missing or empty class name ends with w1.m_2 and a log through logger.b.
				if (className != null && className.length() != 0) {
					final w1.q_2 createdWorker = worker.getWorkerFactory().a(worker.getApplicationContext(), className, worker.a);
					// Stored before the null check, because the constraints-met path starts it
					// from worker.f.
					worker.f = createdWorker;
					if (createdWorker == null) {
						logger.a(J1.a_2.a, "No worker to delegate to.");
						final H1.k future = worker.e;
						future.j(new w1.m_2());
						return;
					}
					final x1.o_2 workManager = x1.o_2.c(worker.getApplicationContext());
					final F1.q_2 workSpecDao = workManager.c.u();
					final java.lang.String workId = worker.getId().toString();
					final F1.p_2 workSpec = workSpecDao.i(workId);
					// With no stored spec for this id, it ends with w1.m_2 and never checks
					// constraints.
					if (workSpec == null) {
						final H1.k future2 = worker.e;
						final java.lang.String tag = J1.a_2.a;
						future2.j(new w1.m_2());
						return;
					}
					final F1.n_2 trackers = workManager.j;
					final android.support.v4.media.session.y_2 constraintsTracker = new android.support.v4.media.session.y_2(trackers, worker);
					// The tracker is given only this one spec and is then asked about this
					// worker's id.
					constraintsTracker.S((java.lang.Iterable) R.e_2.j(workSpec));
					final java.lang.String workId2 = worker.getId().toString();
					if (true == constraintsTracker.A(workId2)) {
						logger.a(J1.a_2.a, "Constraints met for delegate ".concat(className));
						try {
							final w1.q_2 delegate = worker.f;
							final b7.b_2 startWork = delegate.startWork();
							// DispatchRunnable kind 19 handles the delegate's result on the
							// background executor, so this path leaves worker.e unsettled here.
							startWork.a(new DispatchRunnable(19, worker, startWork), worker.getBackgroundExecutor());
							return;
						}
						catch (java.lang.Throwable t) {
							final java.lang.String tag2 = J1.a_2.a;
							final java.lang.StringBuilder sb = new java.lang.StringBuilder();
							sb.append("Delegated worker ");
							sb.append(className);
							sb.append(" threw exception in startWork.");
							final java.lang.String message = sb.toString();
							// The stack trace is logged only when the logger level is 3 or lower.
							if (logger.a <= 3) {
								android.util.Log.d(tag2, message, t);
							}
							// Under worker.b, worker.d decides the outcome. When set, the throw is
							// treated as unmet constraints and w1.n_2 is set, as on the retry path
							// below; otherwise w1.m_2 is set.
							synchronized (worker.b) {
								if (worker.d) {
									logger.a(tag2, "Constraints were unmet, Retrying.");
									final H1.k future3 = worker.e;
									future3.j(new w1.n_2());
								}
								else {
									final H1.k future4 = worker.e;
									future4.j(new w1.m_2());
								}
								return;
							}
						}
					}
					// Reached only when the constraints are not met.
					final java.lang.StringBuilder sb2 = new java.lang.StringBuilder();
					sb2.append("Constraints not met for delegate ");
					sb2.append(className);
					sb2.append(". Requesting retry.");
					logger.a(J1.a_2.a, sb2.toString());
					final H1.k future5 = worker.e;
					future5.j(new w1.n_2());
				}
				else {
					logger.b(J1.a_2.a, "No worker to delegate to.");
					final H1.k future6 = worker.e;
					future6.j(new w1.m_2());
				}
			}
			return;
		}
		*/
		/* Left out (README): CameraX (androidx.camera) internals; camera connection map internals (O.*, r1.a_2), no app caller
		case 22:
		{
			final android.support.v4.media.session.y_2 holder = (android.support.v4.media.session.y_2) target;
			final O.s_2 connections = (O.s_2) holder.e;
			// A null map means there are no connections to visit.
			if (connections == null) {
				return;
			}
			final java.util.Iterator iterator = ((java.util.AbstractMap) connections).values().iterator();
			while (iterator.hasNext()) {
				final O.q_2 connection = (O.q_2) iterator.next();
				connection.getClass();
				r1.a_2.f();
				connection.c();
				// n is set only after c() has returned for that connection.
				connection.n = true;
			}
		}
		break;
		*/
		/* Left out (README): unidentified library (optimizer names only) internals; L6.e_2 listener on an internal holder, no app caller
		case 17:
		{
			final android.support.v4.media.session.y_2 holder = (android.support.v4.media.session.y_2) target;
			final L6.e_2 listener = (L6.e_2) holder.b;
			// A null listener skips the callback. The third argument is always true here.
			if (listener != null) {
				listener.b((L6.b_2) holder.d, (View) holder.e, true);
			}
		}
		break;
		*/
		case 16:
		{
			final FirstTimePasswordActivity firstTimePasswordActivity = (FirstTimePasswordActivity) target;
			// Nothing is captured unless selfieCapture is set. The file name is the current time in
			// milliseconds plus ".jpg", inside the hidden selfie folder.
			if (firstTimePasswordActivity.selfieCapture != null) {
				firstTimePasswordActivity.selfieFile = new File(VaultFolder.getSelfieFolder().getHiddenFolderPath(), System.currentTimeMillis() + ".jpg");
				final ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(firstTimePasswordActivity.selfieFile).build();
				if (BaseThemedActivity.hasFreeSpace(firstTimePasswordActivity, firstTimePasswordActivity.selfieFile.length())) {
					firstTimePasswordActivity.selfieCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(firstTimePasswordActivity), new TaggedDelegate(firstTimePasswordActivity, 4));
				}
				else {
					VaultFolder.getSelfieFolder().showToast(firstTimePasswordActivity, firstTimePasswordActivity.getResources().getString(2131952422));
				}
			}
		}
		break;
		case 15:
		{
			final AgainPasswordActivity againPasswordActivity = (AgainPasswordActivity) target;
			// Mirrors kind 16, guarded by selfieCapture and using MediaCallbackAdapter as the
			// callback.
			if (againPasswordActivity.selfieCapture != null) {
				againPasswordActivity.selfieFile = new File(VaultFolder.getSelfieFolder().getHiddenFolderPath(), System.currentTimeMillis() + ".jpg");
				final ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(againPasswordActivity.selfieFile).build();
				if (BaseThemedActivity.hasFreeSpace(againPasswordActivity, againPasswordActivity.selfieFile.length())) {
					againPasswordActivity.selfieCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(againPasswordActivity), new MediaCallbackAdapter((Object) againPasswordActivity, 1));
				}
				else {
					VaultFolder.getSelfieFolder().showToast(againPasswordActivity, againPasswordActivity.getResources().getString(2131952422));
				}
			}
		}
		break;
		/* Left out (README): unidentified library (optimizer names only) internals; K1.E_2.d(), no app caller
		case 14:
			((K1.E_2) target).d();
		break;
		*/
		case 12:
		{
			final CameraActivity cameraActivity = (CameraActivity) target;
			cameraActivity.getClass();
			try {
				cameraActivity.cameraProvider = ProcessCameraProvider.getInstance(cameraActivity).get();
				// Lens 1 is used when not recording and 0 while recording.
				int lensFacing;
				if (!cameraActivity.isRecording) {
					lensFacing = 1;
				}
				else {
					lensFacing = 0;
				}
				final CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
				cameraActivity.cameraSelector = cameraSelector;
				final Preview preview = new Preview.Builder().build();
				preview.setSurfaceProvider(cameraActivity.previewView.getSurfaceProvider());
				final ImageCapture imageCapture = new ImageCapture.Builder().build();
				cameraActivity.imageCapture = imageCapture;
				cameraActivity.cameraProvider.bindToLifecycle(cameraActivity, cameraActivity.cameraSelector, preview, imageCapture);
			}
			catch (final Exception ex) {
				ex.printStackTrace();
			}
		}
		break;
		/* Left out (README): unidentified library (optimizer names only) internals; W1.g_2.b(InputStream), no app caller
		case 13:
			W1.g_2.b((InputStream) target);
		break;
		*/
		/* Left out (README): EmojiCompat (androidx.emoji2) internals; font loader internals, emoji2 not served, no app caller
		case 10:
		{
			final I0.q_2 loader = (I0.q_2) target;
			final Object lock = loader.e;
			// Nothing is loaded when loader.s is already null.
			synchronized (lock) {
				if (loader.s == null) {
					return;
				}
			}
			try {
				final s0.f_2 fontInfo = loader.d();
				final int resultCode = fontInfo.e;
				// Code 2 takes the lock and releases it without waiting. Any non-zero code then
				// throws into the outer catch.
				if (resultCode == 2) {
					final Object retryLock = loader.e;
					synchronized (retryLock) {}
				}
				if (resultCode != 0) {
					throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
				}
				z7.o_2 metadataRepo;
				// Every beginSection is paired with exactly one endSection, on both the success
				// path and the throw path.
				try {
					final int traceState = r0.m_2.a;
					Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
					final q7.e_2 fontProvider = loader.d;
					final Context context = loader.a;
					fontProvider.getClass();
					final s0.f_2[] fonts = { fontInfo };
					final Typeface typeface = m0.j_2.a.f(context, fonts, 0);
					final MappedByteBuffer buffer = e6.a_2.u(loader.a, fontInfo.a);
					if (buffer == null || typeface == null) {
						throw new RuntimeException("Unable to open file.");
					}
					try {
						Trace.beginSection("EmojiCompat.MetadataRepo.create");
						metadataRepo = new z7.o_2(typeface, I.e_2.l(buffer));
					}
					catch (Throwable t) {
						final int innerTraceState = r0.m_2.a;
						Trace.endSection();
						throw t;
					}
					Trace.endSection();
				}
				catch (Throwable t) {
					final int traceState = r0.m_2.a;
					Trace.endSection();
					throw t;
				}
				Trace.endSection();
				// loader.s is read again under loader.e, the same way as the early check.
				synchronized (loader.e) {
					final H4.D_2 callback = loader.s;
					if (callback != null) {
						callback.n(metadataRepo);
					}
				}
				// loader.a() runs after both success and failure.
				loader.a();
			}
			catch (Throwable t) {
				synchronized (loader.e) {
					final H4.D_2 callback = loader.s;
					if (callback != null) {
						callback.m(t);
					}
				}
				loader.a();
			}
		}
		break;
		*/
		/* Left out (README): ExoPlayer internals; H4.e_2.a(null) internals, no app caller
		case 9:
			((H4.e_2) target).a(null);
		break;
		*/
		/* Left out (README): ExoPlayer internals; H4.g_2 listener entry internals, no app caller
		case 8:
		{
			final H4.g_2 entry = (H4.g_2) target;
			// The d flag makes the listener call and the removal from Y happen at most once per
			// entry.
			if (!entry.d) {
				final H4.k listener = entry.b;
				if (listener != null) {
					listener.a(entry.a);
				}
				entry.e.Y.remove(entry);
				entry.d = true;
			}
		}
		break;
		*/
		/* Left out (README): Guava ListenableFuture (via CameraX) internals; b7.b_2.cancel on a library future, no app caller
		case 7:
			((b7.b_2) target).cancel(true);
		break;
		*/
		/* Left out (README): ConstraintLayout MotionLayout internals; x.u_2 transition state internals (D0, z()), no app caller
		case 6:
		{
			final q6.z_2 callback = (q6.z_2) target;
			// z() runs only while D0 is 4.
			if (((x.u_2) callback.b).D0 == 4) {
				((x.u_2) callback.b).z();
			}
		}
		break;
		*/
		/* Left out (README): ConstraintLayout MotionLayout internals; x.r_2 transition state internals, no app caller
		case 5:
		{
			final x.r_2 holder = (x.r_2) target;
			// I(false) runs only while D0 is 2.
			if (holder.c.D0 == 2) {
				holder.c.I(false);
			}
		}
		break;
		*/
		/* Left out (README): CameraX (androidx.camera) internals; capture request callback check (F.f_2, E.C_2), no app caller
		case 4:
		{
			final F.f_2 request = (F.f_2) target;
			// Exactly one of c and d must be non-null. Having both, or neither, throws
			// IllegalStateException.
			final int hasFirstCallback = (request.c != null) ? 1 : 0;
			final E.C_2 secondCallback = request.d;
			final int hasSecondCallback = (secondCallback != null) ? 1 : 0;
			if (hasFirstCallback != 0 && hasSecondCallback == 0) {
				Objects.requireNonNull(request.c);
			}
			else {
				if (hasSecondCallback == 0 || hasFirstCallback != 0) {
					throw new IllegalStateException("One and only one callback is allowed.");
				}
				Objects.requireNonNull(secondCallback);
			}
		}
		break;
		*/
		case 0:
			((ShareImagesClickListener) target).activity.isVisible = true;
		break;
		case 28:
			((ViewFilesDelayedClick) target).activity.isSharing = false;
		break;
		case 27:
			((PdfViewerDelayedClick) target).activity.isSharing = false;
		break;
		/* Left out (README): CameraX (androidx.camera) internals; Preview internals (E.P_2.m()), no app caller
		case 3:
			((E.P_2) target).m();
		break;
		*/
		/* Left out (README): ExoPlayer internals; network type observer poster (UiPoster.c()), no app caller
		case 1:
			((UiPoster) target).c();
		break;
		*/
		/* Left out (README): CameraX (androidx.camera) internals; O.r_2.close() internals, no app caller
		case 19:
			((O.r_2) target).close();
		break;
		*/
		/* Left out (README): CameraX (androidx.camera) internals; PreviewView snapshot failure (Z.h), no app caller
		case 18:
			((Z.h) target).b(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
		break;
		*/
		case 25:
		{
			final SplashActivity splashActivity = (SplashActivity) target;
			splashActivity.getClass();
			final ZipEngine zipEngine = new ZipEngine(22);
			splashActivity.getApplicationContext();
			final android.content.Context applicationContext = splashActivity.getApplicationContext();
			final java.lang.String baseURL = splashActivity.baseURL();
            // Every second character of the stored value forms the Base64 text
            if (baseURL != null && baseURL.length() > 0) {
                final java.lang.StringBuilder sb4 = new java.lang.StringBuilder();
                // Odd indices are kept. For example, "xaybzc" yields "abc". A one-character value
                // yields nothing, so nothing is stored.
                for (int i = 0; i < baseURL.length(); ++i) {
                    if (i % 2 != 0) {
                        sb4.append(baseURL.charAt(i));
                    }
                }
                if (sb4.toString() != null && sb4.toString().length() > 0) {
                    final byte[] decode = android.util.Base64.decode(sb4.toString(), 0);
                    java.lang.String encoding;
                    try {
                        encoding = new java.lang.String(decode, "UTF-8");
                    }
                    catch (final java.io.UnsupportedEncodingException ex2) {
                        ex2.printStackTrace();
                        // On a decoding failure an empty string is stored.
                        encoding = "";
                    }
                    // commit() writes synchronously, so the value is saved before AdConfigTask
                    // starts. When baseURL is null or empty, the stored value is left alone, but
                    // the ad config still runs.
                    PrefsHelper.getPrefs(applicationContext).edit().putString("APIBASEURL", encoding).commit();
                }
            }
            zipEngine.target = new TaggedDelegate(splashActivity, 13);
            new AdConfigTask(zipEngine, splashActivity, (TaggedDelegate) zipEngine.target).execute(new String[0]);
            break;
		}
		case 24:
			((VaultFilePhotosViewerActivity) ((MediaBackgroundTask) target).context).onTaskFinished();
		break;
		case 23:
		{
			VaultFilePhotosViewerActivity.loadRotatedBitmap(((FileItem) target).path);
		}
		break;
		/* Left out (README): CameraX (androidx.camera) internals; O.p_2.b() internals, no app caller
		case 21:
			((O.p_2) target).b();
		break;
		*/
		/* Left out (README): CameraX (androidx.camera) internals; O.h internals, no app caller
		case 20:
		{
			final O.h h = (O.h) target;
			h.w = true;
			h.a();
		}
		break;
		*/
		/* Left out (README): Material carousel internals; CarouselLayoutManager is not in material 1.4.0, no app caller
		case 2:
			((CarouselLayoutManager) target).c();
		break;
		*/
		default:
			((RtfViewerDelayedClick) target).activity.isSharing = false;
		break;
	}
}
/**
 * Argument order is target first, then kind.
 */
public TaskRunnable(final java.lang.Object target, final int kind) {
	this.kind = kind;
	this.target = target;
}

	/**
	 * extra is ignored. This constructor always creates kind 4.
	 */
	/* Left out (README): CameraX (androidx.camera) internals; constructor for kind 4 taking CameraX internal types F.f_2, E.E_2, no app caller
	public TaskRunnable(final F.f_2 request, final E.E_2 extra) {
		this.kind = 4;
		this.target = request;
	}
	*/
}
