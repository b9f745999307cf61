package h8;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;

/** Over-the-air update: x context, A FileProvider authority, I install through the package installer. */
public class f_2 {
    public final Context x;
    public final String A;
    public boolean I;
    private final E6.EventSink sink;

    public f_2(Context x, E6.EventSink sink) {
        this.x = x;
        // The authority is derived from the package name, so the manifest's provider declaration
        // must use the same string.
        this.A = x.getPackageName() + ".ota.provider";
        this.sink = sink;
    }

    /** Installs the APK through a package installer session. */
    public void d(File apk) throws IOException {
        PackageInstaller installer = x.getPackageManager().getPackageInstaller();
        // A full install replaces the whole app.
        int id = installer.createSession(new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
        try (PackageInstaller.Session session = installer.openSession(id)) {
            // The size is declared up front, taken from the file length.
            try (OutputStream out = session.openWrite("package", 0, apk.length())) {
                Files.copy(apk.toPath(), out);
                // fsync before the stream closes, so the written bytes are durable before commit.
                session.fsync(out);
            }
            Intent status = new Intent(x.getPackageName() + ".INSTALL_STATUS");
            // Using the session id as the request code keeps each session's PendingIntent
            // distinct. The outcome arrives as a broadcast of this action.
            session.commit(PendingIntent.getBroadcast(x, id, status, PendingIntent.FLAG_IMMUTABLE).getIntentSender());
        }
    }

    /** Sends the status and its message to the Dart side. */
    public void e(boolean ok, UpdateStatus status, String message, Object error, Object details) {
        // Only the status name and the message are sent; ok, error and details are not.
        sink.c(Arrays.asList(status.name(), message));
    }
}
