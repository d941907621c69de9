/*
 * Drives the year, paper, PDF and apps screens of the app against the stub server and checks what
 * each screen shows and which screen or link a tap opens. Every test first makes sure the server
 * is running, then opens screens through QuizTest's open helper. It uses await to pump the main
 * looper until replies from the server have been applied. Connectivity is faked through the
 * shadowed ConnectivityManager, so offline and retry paths can be reached without a real network.
 * PDF tests share the reader's cached file between two openings, so their order of steps matters.
 */
package com.mileria.artsobjective;

import static com.mileria.artsobjective.QuizTest.open;
import static com.mileria.artsobjective.QuizTest.row;
import static com.mileria.artsobjective.QuizTest.text;
import static com.mileria.artsobjective.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.mileria.artsobjective.activity.AppsActivity;
import com.mileria.artsobjective.activity.AppsResponseHandler;
import com.mileria.artsobjective.sqlActivities.ModelChapActivity;
import com.mileria.artsobjective.sqlActivities.PdfActivity;
import com.mileria.artsobjective.sqlActivities.YearActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PapersTest {

    /**
     * Only the first test of the run starts the server, because start does nothing while a server
     * is already up; this also puts it back after a test has stopped it.
     */
    @Before
    public void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * Sets the active network seen by the app: a connected Wi-Fi network when online is true, and
     * no network at all when it is false.
     */
    static void online(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Years come from the server; a tap opens that year's papers. */
    @Test
    public void yearsOpenTheirPapers() throws Exception {
        // The grid adapter is only set once the server's reply has been handled, so the test waits
        // for it before counting the stub's two years.
        YearActivity years = open(YearActivity.class).get();
        await(() -> years.adapter != null);
        assertEquals(2, years.adapter.getCount());
        // Builds the second cell straight from the adapter, with no layout pass, and clicks it to
        // take the same path as a user's tap.
        View second = years.adapter.getView(1, null, years.gridView);
        assertEquals("Paper 2024", text(second, R.id.item_name));
        second.performClick();
        Intent toPapers = shadowOf(years).getNextStartedActivity();
        assertEquals(ModelChapActivity.class.getName(), toPapers.getComponent().getClassName());
        // The year's id travels as a String extra, so a tap on the second year sends "2" and not
        // an int.
        assertEquals("2", toPapers.getStringExtra("id"));
        assertEquals("Paper 2024", toPapers.getStringExtra("subject"));
    }

    /** Only the chosen year's papers come back; a tap opens the PDF after the interstitial. */
    @Test
    public void papersOfAYearOpenTheirPdf() throws Exception {
        // Year id "1" is asked for; the stub's two papers for that year are the only rows expected
        // back.
        ModelChapActivity papers = open(ModelChapActivity.class, "id", "1", "subject", "Paper 2023", "icon", "x").get();
        // The row click goes through the adapter's interstitial, so the test waits for the ad as
        // well as the adapter before tapping.
        await(() -> papers.adapter != null && papers.adapter.interstitialAd != null);
        assertEquals(2, papers.adapter.getItemCount());
        assertEquals("Geography 2023", text(row(papers.recyclerView, 1), R.id.item_title));
        row(papers.recyclerView, 0).performClick();
        Intent toPdf = shadowOf(papers).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), toPdf.getComponent().getClassName());
        assertEquals("History 2023", toPdf.getStringExtra("pdfName"));
        // The PDF URL is built from the shared base plus the file name, the same way the test
        // server serves it.
        assertEquals(ServerUrls.PDF_BASE + "history-2023.pdf", toPdf.getStringExtra("pdfUrl"));
    }

    /** A PDF downloads with progress, shows its pages, and reopens on its page from the cache. */
    @Test
    public void pdfDownloadsOnceAndReopensOnItsPage() throws Exception {
        String url = ServerUrls.PDF_BASE + "history-2023.pdf";
        // The first opening starts online with no cached copy, so the reader must download the
        // file.
        ActivityController<PdfActivity> first = open(PdfActivity.class, "pdfName", "History 2023", "pdfUrl", url);
        PdfActivity reader = first.get();
        assertEquals("History 2023", reader.getSupportActionBar().getTitle());
        await(() -> reader.pdfView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, reader.placeholderLayout.getVisibility());
        // When the download is done the status reads 100% and the size line shows downloaded over
        // total, both equal to the stub file's size.
        assertEquals("100%", reader.statusText.getText().toString());
        assertEquals("1.67 KB / 1.67 KB", reader.pageCountText.getText().toString());
        // Jumping past the end lands on the last page, zero-based index 2, which shows the stub
        // PDF has three pages.
        reader.pdfView.jumpTo(7);
        assertEquals(2, reader.pdfView.getCurrentPage());
        reader.pdfView.jumpTo(1);
        // Page 1 is set before the activity is destroyed, so the reopened reader has a saved page
        // to restore.
        first.pause().stop().destroy();

        // Going offline proves the second opening reads the cached copy and does not need the
        // network.
        online(false);
        PdfActivity again = open(PdfActivity.class, "pdfName", "History 2023", "pdfUrl", url).get();
        assertFalse(again.isFinishing());
        assertEquals(View.VISIBLE, again.pdfView.getVisibility());
        // With no download running the status line stays empty.
        assertEquals("", again.statusText.getText().toString());
        await(() -> again.pdfView.getCurrentPage() == 1);
    }

    /** No copy and no connection closes the reader; a failed download offers retry. */
    @Test
    public void pdfWithoutCopyOrDownloadShowsWhy() throws Exception {
        online(false);
        // No copy of this file is cached and there is no network, so the reader toasts and
        // finishes at once.
        PdfActivity offline = open(PdfActivity.class, "pdfName", "x", "pdfUrl", ServerUrls.PDF_BASE + "geography-2023.pdf").get();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertTrue(offline.isFinishing());

        online(true);
        // The server has no such file, so the download fails and the retry button shows.
        PdfActivity missing = open(PdfActivity.class, "pdfName", "x", "pdfUrl", ServerUrls.PDF_BASE + "missing.pdf").get();
        await(() -> missing.retryButton.getVisibility() == View.VISIBLE);
        // A failed download must leave no partial file under the PDF's name in the app's files.
        assertFalse(missing.getFileStreamPath(missing.pdfName).exists());
    }

    /** Apps come from the server with their names; a tap opens the app's link. */
    @Test
    public void appsOpenTheirLinks() throws Exception {
        AppsActivity apps = open(AppsActivity.class).get();
        await(() -> apps.adapter != null);
        assertEquals(2, apps.adapter.getItemCount());
        View second = row(apps.appsList, 1);
        assertEquals("Maths Practice", text(second, R.id.item_title));
        second.performClick();
        Intent view = shadowOf(apps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/apps/maths-practice", view.getDataString());

        apps.apps.clear();
        apps.adapter = null;
        // Feeds the handler a reply directly: the second app has no icon or link and is dropped,
        // so only one of the two is kept.
        new AppsResponseHandler(apps).onSuccess("{\"apps\":[{\"id\":\"1\",\"name\":\"A\",\"icon\":\"a.png\",\"link\":\"l\"},{\"id\":\"2\",\"name\":\"B\"}]}");
        assertEquals(1, apps.apps.size());
        assertNull(apps.adapter);
        assertEquals(View.GONE, apps.retryButton.getVisibility());
    }

    /** With the server down each list shows a toast and retry; retry offline only toasts, and loads once back. */
    @Test
    public void serverDownOffersRetryThatLoadsWhenBack() throws Exception {
        // Stopping the server makes every request fail; the finally block starts it again so later
        // tests still have it.
        TestServer.stop();
        try {
            YearActivity years = open(YearActivity.class).get();
            ModelChapActivity papers = open(ModelChapActivity.class, "id", "2", "subject", "s", "icon", "x").get();
            AppsActivity apps = open(AppsActivity.class).get();
            await(() -> years.retryButton.getVisibility() == View.VISIBLE && papers.actionButton.getVisibility() == View.VISIBLE
                    && apps.retryButton.getVisibility() == View.VISIBLE);
            // The screens word their failure toasts differently, so both texts must have been
            // shown.
            assertTrue(ShadowToast.showedToast("Check Internet Connection") && ShadowToast.showedToast("Check Your Internet Connection!"));

            online(false);
            // Retrying offline only shows the no-connection toast and leaves the retry button in
            // place, since no request is sent.
            years.retryButton.performClick();
            assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, years.retryButton.getVisibility());

            online(true);
            // Start reuses the saved port, so the URL the app already holds reaches the new
            // server.
            TestServer.start();
            years.retryButton.performClick();
            papers.actionButton.performClick();
            apps.retryButton.performClick();
            await(() -> years.adapter != null && papers.adapter != null && apps.adapter != null);
            assertEquals(2, years.adapter.getCount());
            // Year id "2" has a single paper in the stub data.
            assertEquals(1, papers.adapter.getItemCount());
            assertEquals(2, apps.adapter.getItemCount());
            assertEquals(View.GONE, years.retryButton.getVisibility());
        } finally {
            TestServer.start();
        }
    }

    /** Sizes read in binary units. */
    @Test
    public void fileSizesUseBinaryUnits() {
        // Sizes are divided by 1024 for each unit; 1536 / 1024 = 1.5 gives "1.50 KB", and 1048576
        // is exactly 1024 × 1024, so "1.00 MB".
        assertEquals("1023 B", PdfActivity.formatFileSize(1023));
        assertEquals("1.50 KB", PdfActivity.formatFileSize(1536));
        assertEquals("1.00 MB", PdfActivity.formatFileSize(1048576));
    }
}
