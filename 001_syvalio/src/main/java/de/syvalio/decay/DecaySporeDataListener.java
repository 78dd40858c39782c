/*
 * Callbacks through which a PostData source reports per-layer critical and actual water contents
 * and per-spore growth and germination times, each passing the sender and a count with the lists.
 */
package de.syvalio.decay;

import de.syvalio.post.PostData;

import java.util.List;

public interface DecaySporeDataListener {

    void criticalWaterContentChanged(final PostData sender, final int layers,
                                  final List<Double> weightedWCrit);

    void growthChanged(final PostData sender, final int numberOfSpores, final List<Double> growth,
                            final List<Double> germTime);

    void waterContentChanged(final PostData sender, final int layers,
                          final List<Double> weightedWC);
}
