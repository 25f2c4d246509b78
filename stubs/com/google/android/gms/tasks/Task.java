package com.google.android.gms.tasks;
// SKELETON
public class Task {}
