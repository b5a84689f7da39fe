package views;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of the vault camera screen (VaultCameraMainActivity). */
public final class VaultCameraMainBinding {
    public final LinearLayout root;
    public final ImageView selectAll;
    public final ImageView btnBack;
    public final ImageView deleteImg;
    public final ImageView ShareImg;
    public final ImageView morePic;
    public final ImageView danceImg;
    public final LinearLayout audioView;
    public final LinearLayout shimmerLayout;
    public final LinearLayout reChoose;
    public final RecyclerView RVImages;
    public final TextView textPrivate;
    public final TextView textShot;

    public VaultCameraMainBinding(LinearLayout root,
            ImageView selectAll,
            ImageView btnBack,
            ImageView deleteImg,
            ImageView ShareImg,
            ImageView morePic,
            ImageView danceImg,
            LinearLayout audioView,
            LinearLayout shimmerLayout,
            LinearLayout reChoose,
            RecyclerView RVImages,
            TextView textPrivate,
            TextView textShot) {
        this.root = root;
        this.selectAll = selectAll;
        this.btnBack = btnBack;
        this.deleteImg = deleteImg;
        this.ShareImg = ShareImg;
        this.morePic = morePic;
        this.danceImg = danceImg;
        this.audioView = audioView;
        this.shimmerLayout = shimmerLayout;
        this.reChoose = reChoose;
        this.RVImages = RVImages;
        this.textPrivate = textPrivate;
        this.textShot = textShot;
    }
}
