package net.Bellanor.Aksalxvr99java_Conf;

import android.content.Context;

import java.util.ArrayList;

import net.Bellanor.Aksalxvr99java_Conf.Model.XModel;

public class LowCostVideo {

    public interface OnTaskCompleted {
        void onTaskCompleted(ArrayList<XModel> vidURL, boolean multiple_quality);

        void onError();
    }

    public LowCostVideo(Context context) {
    }

    public void onFinish(OnTaskCompleted listener) {
    }

    public void find(String url) {
    }
}
