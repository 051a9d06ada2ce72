package com.vellanex.gradesevenscience;

/**
 * One item of the outer half circle; ScrollAdapter draws it from the application's lists.
 */
public class MyBean {
}
