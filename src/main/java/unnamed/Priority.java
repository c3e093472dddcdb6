/*
 * Four priority levels declared LOW to IMMEDIATE, so ordinal() and compareTo rise in that order.
 */
package unnamed;

public enum Priority {
    LOW, 
    NORMAL, 
    HIGH, 
    IMMEDIATE
}
