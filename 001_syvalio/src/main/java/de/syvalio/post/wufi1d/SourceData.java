package de.syvalio.post.wufi1d;

/**
 * A moisture or heat source inside a component.
 */
public interface SourceData {
}
