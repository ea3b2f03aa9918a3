package com.evlator.activities;

/**
 * The type of PrivacyActivity's unused prefManager field.
 */
public class PrefManager {
}
