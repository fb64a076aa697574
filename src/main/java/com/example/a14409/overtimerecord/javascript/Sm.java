package com.example.a14409.overtimerecord.javascript;

/** The JavaScript interface that WebviewActivity adds to the pages opened with it. */
public class Sm {
}
