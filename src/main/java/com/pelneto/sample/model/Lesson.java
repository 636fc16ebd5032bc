package com.pelneto.sample.model;

/**
 * A lesson as the lessons web service sends it.
 */
public class Lesson {
    public int id;
    public String name;
    public String author;
    public String content;
    public String sound;
}
