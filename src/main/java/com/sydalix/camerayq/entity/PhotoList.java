package com.sydalix.camerayq.entity;

/**
 * A photo of the shared photo lists in Constants.
 */
public class PhotoList {
}
