package com.example.a14409.overtimerecord.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that this code only opens: its title (the manifest's label) and no content. */
public class SalaryActivity extends AppCompatActivity {
}
