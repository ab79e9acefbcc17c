/*
 * Defines the main activity, which adds nothing to Capacitor's BridgeActivity and so keeps all its
 * inherited behavior.
 */
package com.raltato.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
