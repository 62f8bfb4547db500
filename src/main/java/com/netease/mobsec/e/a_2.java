/*
 * Mutable holder pairing an int with a String, each read and replaced through overloaded a methods
 * plus b.
 */
package com.netease.mobsec.e;

public class a_2 {
    private int a;
    private String b;

    public a_2(int value, String text) {
        this.a = value;
        this.b = text;
    }

    public int a() {
        return a;
    }

    public void a(int value) {
        this.a = value;
    }

    public void a(String text) { this.b = text; }

    public String b() { return b; }
}
