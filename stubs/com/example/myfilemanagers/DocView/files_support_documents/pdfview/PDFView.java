package com.example.myfilemanagers.DocView.files_support_documents.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in of the document library's PDF view: the pages of a PDF one under the other, each drawn
 * to a bitmap by pdfbox-android on a worker thread when it scrolls into view.
 * Use: pdfView.fromFile(file).show().
 */
public class PDFView extends FrameLayout {
    public final RecyclerView recyclerView;
    public PDDocument document;
    public PDFRenderer renderer;
    public int pageCount;
    public final HashMap<Integer, Bitmap> pages = new HashMap<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    /** Loads the document; the list of pages shows once it is open. */
    public final class Configurator {
        public final File file;

        Configurator(File file) {
            this.file = file;
        }

        public void show() {
            load();
        }

        public void load() {
            PDFBoxResourceLoader.init(getContext().getApplicationContext());
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        document = PDDocument.load(file);
                        renderer = new PDFRenderer(document);
                        final int count = document.getNumberOfPages();
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                pageCount = count;
                                recyclerView.setAdapter(new PageAdapter());
                            }
                        });
                    } catch (Exception e) {
                        Log.e("PDFView", "cannot open " + file, e);
                    }
                }
            });
        }
    }

    private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return pageCount;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            view.setAdjustViewBounds(true);
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = 8;
            view.setLayoutParams(params);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final ImageView view = (ImageView) holder.itemView;
            final int page = position;
            Bitmap cached = pages.get(page);
            view.setImageBitmap(cached);
            view.setTag(page);
            if (cached != null) {
                return;
            }
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        final Bitmap bitmap = renderer.renderImage(page, 1.5f);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                pages.put(page, bitmap);
                                if (Integer.valueOf(page).equals(view.getTag())) {
                                    view.setImageBitmap(bitmap);
                                }
                            }
                        });
                    } catch (Exception e) {
                        Log.e("PDFView", "cannot draw page " + page, e);
                    }
                }
            });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        executor.shutdownNow();
        try {
            if (document != null) {
                document.close();
            }
        } catch (Exception e) {
            Log.e("PDFView", "close", e);
        }
    }
}
