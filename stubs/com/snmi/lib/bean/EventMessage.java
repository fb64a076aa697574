/* Stand-in for the maker's event-bus message: one text. */
package com.snmi.lib.bean;

public class EventMessage {
    private final String message;

    public EventMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
