/*
 * Empty class with no fields or methods.
 */
package com.lc.agricultureding.configs;

public class Params {
}
