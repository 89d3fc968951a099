package net.Bellanor.Aksalxvr99java_adapt;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bellanor.moviegos.R;

import java.util.ArrayList;

import net.Bellanor.Aksalxvr99java_Base.XPlayer;
import net.Bellanor.Aksalxvr99java_Item.Bellanor_ServerDetail;

public class Bellanor_EmbedAdapt extends RecyclerView.Adapter<Bellanor_EmbedAdapt.ItemRowHolder> {
    private ArrayList<Bellanor_ServerDetail> dataList;
    private Context mContext;

    public Bellanor_EmbedAdapt(Context context, ArrayList<Bellanor_ServerDetail> dataList) {
        this.dataList = dataList;
        this.mContext = context;
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itemserverembed, parent, false);
        return new ItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemRowHolder holder, int position) {
        final Bellanor_ServerDetail singleItem = dataList.get(position);

        holder.textjudul.setText(singleItem.getServerTipe());
        holder.textnameserver.setText(singleItem.getServerTitle());

        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent toy = new Intent(mContext, XPlayer.class);
                toy.putExtra("Title",String.valueOf(singleItem.getTitleMovies()));
                toy.putExtra("furl",String.valueOf(singleItem.getServerUrl()));
                toy.putExtra("Image", String.valueOf(singleItem.getImagebg()));
                toy.putExtra("IMDBRating", String.valueOf(singleItem.getImdbRating()));
                toy.putExtra("Rated", String.valueOf(singleItem.getRated()));
                toy.putExtra("Cookie", String.valueOf(singleItem.getCookie()));
                toy.putExtra("Year", String.valueOf(singleItem.getYear()));
                mContext.startActivity(toy);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (null != dataList ? dataList.size() : 0);
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder {

        public TextView textjudul,textnameserver;
        public CardView card_view;

        public ItemRowHolder(View view) {
            super(view);
            textjudul = view.findViewById(R.id.textjudul);
            textnameserver = view.findViewById(R.id.textnameserver);
            card_view = view.findViewById(R.id.card_view);
        }
    }
}
