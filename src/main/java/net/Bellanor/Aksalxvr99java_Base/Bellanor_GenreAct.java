package net.Bellanor.Aksalxvr99java_Base;

import androidx.appcompat.app.AppCompatActivity;

public class Bellanor_GenreAct extends AppCompatActivity {
}
