package com.dorratra.reader.model;

/** The page a CreatedEvent announces as created. */
public class AnPageModel {
}
