/*
 * Empty class with no members; nothing in it runs or holds state.
 */
package com.alvatra.master;

public class DataBindingTriggerClass {
}
