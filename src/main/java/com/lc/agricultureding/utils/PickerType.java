package com.lc.agricultureding.utils;

/**
 * What a list picker offers: IDENTITY plain entries, EMOTION entries carrying an id (EmonationItem).
 */
public enum PickerType {
    IDENTITY,
    EMOTION
}
