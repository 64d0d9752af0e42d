/*
 * Static helpers for the upload flow: building multipart file parts and text bodies for the
 * mirror's API, turning progress lists and server messages into HTML spans, and showing the flow's
 * toast and dialogs. checkUploaded is the entry point: it hashes the first file with SHA-1, asks
 * the API whether that hash may be uploaded, and routes the answer to one of three
 * UploadCheckCallback methods.
 */
package app.upload;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.Html;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenronix.apkmirror.api.API;
import com.fenronix.apkmirror.objects.ErrorResponse;
import com.fenronix.apkmirror.objects.Uploadable;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.upload2.ApiClientFactory;
import app.upload2.FileUploadBody;
import callback.UploadCheckCallback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Request parts, messages and dialogs of the uploader.
 */
public final class UploadUtils {
    /**
     * Matches http or https links up to the first whitespace, quote or angle bracket, so a link
     * inside an HTML attribute ends before its closing quote.
     */
    private static final Pattern LINK = Pattern.compile("https?://[^\\s\"'<>]+");

    private UploadUtils() {
    }

    public static void showToast(Context context, int text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static boolean isOnline(Context context) {
        // getActiveNetworkInfo returns null when no network is active, which counts as offline
        // just like a network that is not connected.
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * One line per file: those before current are sent, current is in bold.
     */
    public static CharSequence buildMessage(Context context, List<File> files, File current) {
        StringBuilder message = new StringBuilder();
        // indexOf compares with File.equals, so current must equal one entry; if it is absent the
        // index is -1 and every name is plain.
        int currentIndex = files.indexOf(current);
        for (int i = 0; i < files.size(); i++) {
            // Escaping keeps a file name with markup characters from being read as HTML.
            String name = Html.escapeHtml(files.get(i).getName());
            if (i > 0) message.append("<br>");
            // Example: files a, b, c with current b give index 1 and the markup of a check mark
            // entity then a, a break, bold b, a break, c.
            if (i < currentIndex) message.append("&#10003; ").append(name);
            else if (i == currentIndex) message.append("<b>").append(name).append("</b>");
            else message.append(name);
        }
        return HtmlUtils.toSpanned(message.toString(), Html.FROM_HTML_MODE_LEGACY);
    }

    public static RequestBody textBody(String text) {
        // A null text is sent as an empty part rather than dropped, so the form always has the
        // field.
        return RequestBody.create(text == null ? "" : text, MediaType.parse("text/plain"));
    }

    /**
     * The last file reports completion, the others each report when they are sent.
     */
    public static List<MultipartBody.Part> buildFileParts(List<File> files, FileUploadBody.ProgressListener listener) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Example: with three files only index 2 gets true; an empty list yields no parts. All
        // parts share the form field name files[].
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            parts.add(MultipartBody.Part.createFormData("files[]", file.getName(),
                    new FileUploadBody(file, i == files.size() - 1, listener)));
        }
        return parts;
    }

    public static List<String> parseLinks(String text) {
        List<String> links = new ArrayList<>();
        // Null gives an empty list, so callers never get null back.
        if (text == null) return links;
        Matcher matcher = LINK.matcher(text);
        while (matcher.find()) links.add(matcher.group());
        return links;
    }

    public static CharSequence formatMessage(String message) {
        // Null is rendered as empty text instead of failing.
        return HtmlUtils.toSpanned(message == null ? "" : message, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * A body that is empty or not the mirror's JSON throws, like a body that can't be read.
     */
    public static ErrorResponse parseError(String body) throws IOException {
        try {
            // Gson returns null for empty input, which falls through to the IOException below;
            // malformed JSON is wrapped so callers catch one exception type.
            ErrorResponse error = new Gson().fromJson(body, ErrorResponse.class);
            if (error != null) return error;
        } catch (JsonParseException e) {
            throw new IOException(e);
        }
        throw new IOException("No error in the body");
    }

    public static void showNetworkError(Context context) {
        new MaterialDialog.Builder(context)
                .title(StringIds.networkErrorTitle)
                .content(StringIds.networkErrorMessage)
                .positiveText(android.R.string.ok)
                .show();
    }

    public static void showLinkDialog(Context context, String name, String link) {
        // The title fills the named already-uploaded format with name, the content shows the link,
        // and the positive button hands context and link to MessageActionListener.
        new MaterialDialog.Builder(context)
                .title(String.format(context.getString(StringIds.alreadyUploadedNamedTitle), name))
                .content(link)
                .positiveText(StringIds.openLink)
                .negativeText(android.R.string.cancel)
                .onPositive(new MessageActionListener(context, link))
                .show();
    }

    /**
     * Opens the link that the dialog tells of.
     */
    public static void handleMessageAction(Context context, String message, MaterialDialog dialog, DialogAction which) {
        // The message argument must be the link text itself, since it is parsed as a Uri and
        // viewed with ACTION_VIEW.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(message)));
    }

    /**
     * Asks the mirror about the base APK, the first file: its link when it is there already,
     * otherwise the files to upload.
     */
    public static void checkUploaded(final List<File> files, final UploadCheckCallback callback) {
        String sha1;
        try {
            // files must be non-empty, as get(0) throws on an empty list; a file that can't be
            // read is reported through onOffline, not as a separate error.
            sha1 = sha1(files.get(0));
        } catch (IOException e) {
            callback.onOffline();
            return;
        }
        API service = ApiClientFactory.createService(API.class);
        service.checkUploadable(sha1).enqueue(new Callback<Uploadable>() {
            @Override
            public void onResponse(Call<Uploadable> call, Response<Uploadable> response) {
                Uploadable uploadable = response.body();
                // An HTTP error status or a missing body is treated the same as no connection.
                if (!response.isSuccessful() || uploadable == null) {
                    callback.onOffline();
                } else if (uploadable.isUploadable()) {
                    callback.onChoices(files);
                } else {
                    callback.onUploaded(uploadable);
                }
            }

            @Override
            public void onFailure(Call<Uploadable> call, Throwable t) {
                // Transport failures such as timeouts or no route also end in onOffline.
                callback.onOffline();
            }
        });
    }

    /**
     * Hashes the file in 8 KB chunks, so a large APK is never held in memory whole; the 20-byte
     * digest becomes 40 lowercase hex characters.
     */
    static String sha1(File file) throws IOException {
        try (InputStream input = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) digest.update(buffer, 0, read);
            StringBuilder hex = new StringBuilder();
            // %02x keeps the leading zero, so byte 0x0a becomes 0a and every byte takes exactly
            // two characters.
            for (byte b : digest.digest()) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Wrapping the missing-algorithm case in IOException lets checkUploaded handle it like
            // an unreadable file.
            throw new IOException(e);
        }
    }
}
