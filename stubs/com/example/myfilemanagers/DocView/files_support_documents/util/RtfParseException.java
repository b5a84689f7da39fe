package com.example.myfilemanagers.DocView.files_support_documents.util;

/** An RTF file that cannot be read. */
public class RtfParseException extends Exception {
    public RtfParseException(String message) {
        super(message);
    }
}
