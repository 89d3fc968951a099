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
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import net.Bellanor.Aksalxvr99java_Base.Bellanor_GenreAct;
import net.Bellanor.Aksalxvr99java_Base.Bellanor_MainHomeAct;
import net.Bellanor.Aksalxvr99java_Base.Bellanor_SplashAct;
import net.Bellanor.Aksalxvr99java_Conf.Bellanor_SetupApp;
import net.Bellanor.Aksalxvr99java_Item.Bellanor_ListCategoryItem;

public class Bellanor_FragmentCategoryAdapt extends RecyclerView.Adapter<Bellanor_FragmentCategoryAdapt.ItemRowHolder> {

    private ArrayList<Bellanor_ListCategoryItem> dataList;
    private Context mContext;


    public Bellanor_FragmentCategoryAdapt(Context context, ArrayList<Bellanor_ListCategoryItem> dataList) {
        this.dataList = dataList;
        this.mContext = context;


    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_itemcategory, parent, false);
        return new ItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemRowHolder holder, int position) {
        final Bellanor_ListCategoryItem singleItem = dataList.get(position);


        if (Bellanor_SplashAct.img_status.equals("ada")) {
            Picasso.with(mContext)
                    .load("category_image" + singleItem.getCategoryImage())
                    .placeholder(R.drawable.bg)
                    .into(holder.image);
            holder.text.setText(singleItem.getCategoryName());
        }else if(Bellanor_MainHomeAct.dISP.toLowerCase().startsWith("google")){
            Picasso.with(mContext)
                    .load("category_image" + singleItem.getCategoryImage())
                    .placeholder(R.drawable.bg)
                    .into(holder.image);
            holder.text.setText(singleItem.getCategoryName());
        }else if(Bellanor_MainHomeAct.dISP.toLowerCase().startsWith("incapsula")){
            Picasso.with(mContext)
                    .load("category_image" + singleItem.getCategoryImage())
                    .placeholder(R.drawable.bg)
                    .into(holder.image);
            holder.text.setText(singleItem.getCategoryName());
        }else{
            Picasso.with(mContext)
                    .load(Bellanor_SetupApp.imgmovie + singleItem.getCategoryImage())
                    .placeholder(R.drawable.bg)
                    .into(holder.image);
        }

        holder.lyt_parent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent in = new Intent(mContext, Bellanor_GenreAct.class);
                in.putExtra("Id", String.valueOf(singleItem.getCategoryId()));
                in.putExtra("name", singleItem.getCategoryName());
                mContext.startActivity(in);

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
        public TextView text;


        public ItemRowHolder(View view) {
            super(view);

            image = view.findViewById(R.id.image);
            text = view.findViewById(R.id.text);
            lyt_parent = view.findViewById(R.id.rootLayout);

        }

    }

}
