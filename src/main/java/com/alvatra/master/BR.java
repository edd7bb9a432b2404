package com.alvatra.master;

/**
 * A generated class to hold the binding constants.
 */
public class BR {
  /**
   * The match-all constant.
   */
  public static final int _all = 0;

  /**
   * The `viewModel` key.
   */
  public static final int viewModel = 1;
}
