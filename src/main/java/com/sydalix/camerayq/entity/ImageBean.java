package com.sydalix.camerayq.entity;

/**
 * An image of the shared image lists in Constants.
 */
public class ImageBean {
}
