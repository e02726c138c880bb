package valnorel;

/**
 * Keep-alive callback handed to the engine (fa.b, fa.h3). The engine calls it; no Java code does.
 */
public interface fu {
}
