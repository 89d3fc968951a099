package net.Bellanor.Aksalxvr99java_adapt;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bellanor.moviegos.R;
import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import net.Bellanor.Aksalxvr99java_Base.Bellanor_MainHomeAct;
import net.Bellanor.Aksalxvr99java_Base.Bellanor_SingleMovieAct;
import net.Bellanor.Aksalxvr99java_Base.Bellanor_SplashAct;
import net.Bellanor.Aksalxvr99java_Base.Bellanor_adsAct;
import net.Bellanor.Aksalxvr99java_Conf.Bellanor_SetupApp;
import net.Bellanor.Aksalxvr99java_Item.Bellanor_ListChaItem;
import net.Bellanor.Aksalxvr99java_frag.Bellanor_mFragment;

public class Bellanor_MovieRelatedAdapt extends RecyclerView.Adapter<Bellanor_MovieRelatedAdapt.ItemRowHolder> {

    private ArrayList<Bellanor_ListChaItem> dataList;
    private Context mContext;
    private InterstitialAd mInterstitialAd;

    public Bellanor_MovieRelatedAdapt(Context context, ArrayList<Bellanor_ListChaItem> dataList) {
        this.dataList = dataList;
        this.mContext = context;
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_itemrelated, parent, false);
        return new ItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemRowHolder holder, int position) {
        final Bellanor_ListChaItem singleItem = dataList.get(position);

        String titlecarValue = singleItem.getChannelName();
        titlecarValue = (titlecarValue.length()>5) ? titlecarValue.substring(0, 2):titlecarValue;
        ColorGenerator generatorImage = ColorGenerator.MATERIAL;
        TextDrawable drawableimage = TextDrawable.builder()
                .buildRect(titlecarValue, generatorImage.getRandomColor());

        if (Bellanor_SplashAct.img_status.equals("ada")) {
            holder.image.setImageDrawable(drawableimage);
        }else if(Bellanor_MainHomeAct.dISP.toLowerCase().startsWith("google")){
            holder.image.setImageDrawable(drawableimage);
        }else if(Bellanor_MainHomeAct.dISP.toLowerCase().startsWith("incapsula")){
            holder.image.setImageDrawable(drawableimage);

        }else{
            Picasso.with(mContext)
                    .load(Bellanor_SetupApp.imgmovie + singleItem.getImage())
                    .placeholder(R.drawable.bg)
                    .into(holder.image);
        }

        holder.genre.setText(singleItem.getChannelName());
        holder.quality.setText(singleItem.getChannelQuality());
        holder.rate.setText(singleItem.getChannelRate());

        holder.lyt_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Bellanor_SetupApp.AD_COUNT >= Bellanor_mFragment.count_show) {
                    Intent toy = new Intent(mContext, Bellanor_adsAct.class);
                    toy.putExtra("Id", String.valueOf(singleItem.getId()));
                    toy.putExtra("Title", String.valueOf(singleItem.getChannelName()));
                    toy.putExtra("Quality", String.valueOf(singleItem.getChannelQuality()));
                    toy.putExtra("Year", String.valueOf(singleItem.getChannelYear()));
                    toy.putExtra("Rate", String.valueOf(singleItem.getChannelRate()));
                    toy.putExtra("Image", String.valueOf(singleItem.getImage()));
                    toy.putExtra("URL", String.valueOf(singleItem.getChannelUrl()));
                    toy.putExtra("Subtitle", String.valueOf(singleItem.getChannelSubtitle()));
                    toy.putExtra("Genre", String.valueOf(singleItem.getCategoryName()));
                    toy.putExtra("Download", String.valueOf(singleItem.getDownload()));
                    toy.putExtra("Trailer", String.valueOf(singleItem.getChannelTrailer()));
                    toy.putExtra("Description",String.valueOf(singleItem.getDescription()));
                    toy.putExtra("Actor", String.valueOf(singleItem.getActors()));
                    toy.putExtra("Genre_ID", String.valueOf(singleItem.getCategoryId()));
                    mContext.startActivity(toy);
                    Bellanor_SetupApp.AD_COUNT =0;
                } else {
                    Intent toy = new Intent(mContext, Bellanor_SingleMovieAct.class);
                    toy.putExtra("Id", String.valueOf(singleItem.getId()));
                    toy.putExtra("Title", String.valueOf(singleItem.getChannelName()));
                    toy.putExtra("Quality", String.valueOf(singleItem.getChannelQuality()));
                    toy.putExtra("Year", String.valueOf(singleItem.getChannelYear()));
                    toy.putExtra("Rate", String.valueOf(singleItem.getChannelRate()));
                    toy.putExtra("Image", String.valueOf(singleItem.getImage()));
                    toy.putExtra("URL", String.valueOf(singleItem.getChannelUrl()));
                    toy.putExtra("Subtitle", String.valueOf(singleItem.getChannelSubtitle()));
                    toy.putExtra("Genre", String.valueOf(singleItem.getCategoryName()));
                    toy.putExtra("Download", String.valueOf(singleItem.getDownload()));
                    toy.putExtra("Trailer", String.valueOf(singleItem.getChannelTrailer()));
                    toy.putExtra("Description",String.valueOf(singleItem.getDescription()));
                    toy.putExtra("Actor", String.valueOf(singleItem.getActors()));
                    toy.putExtra("Genre_ID", String.valueOf(singleItem.getCategoryId()));
                    mContext.startActivity(toy);
                    Bellanor_SetupApp.AD_COUNT++;
                }

            }

        });

    }

    @Override
    public int getItemCount() {
        return (null != dataList ? dataList.size() : 0);
    }


    public class ItemRowHolder extends RecyclerView.ViewHolder {
        public CardView lyt_parent;
        public ImageView image;
        public TextView text, genre, quality, rate, midletext;



        public ItemRowHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            quality = view.findViewById(R.id.qualitymovies);
            rate = view.findViewById(R.id.txtrate);
            genre = view.findViewById(R.id.txtgenre);
            midletext = view.findViewById(R.id.textmidle);
            lyt_parent = view.findViewById(R.id.rootLayout);

        }

    }

}
