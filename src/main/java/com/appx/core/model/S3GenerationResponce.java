/*
 * Empty model type that declares no fields, methods or constructors.
 */
package com.appx.core.model;

public class S3GenerationResponce {
}
