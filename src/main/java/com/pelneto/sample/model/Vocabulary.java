package com.pelneto.sample.model;

/**
 * A word with what the dictionary page gives for it. data holds the whole page.
 */
public class Vocabulary {
    public String name;
    public String data;
    public String spell;
    public String mean;
    public String example1;
}
