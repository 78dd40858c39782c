package de.syvalio.decay.gui;

import de.syvalio.post.data.SignalModel;

import org.jetbrains.annotations.Nullable;

/**
 * Factory for decay-related signal models.
 * <p>
 * This class provides the `SignalModel` objects used for decay evaluations,
 * namely the load-bearing and non-load-bearing decay models.
 * The load-bearing model is the default.
 * </p>
 */
public final class DecaySignalModel
{
    /**
     * Unknown ids resolve to this model, so changing it changes how stored ids without a match are
     * read.
     */
    private static final SignalModel DEFAULT = SignalModel.DECAY_LOAD_BEARING;

    private DecaySignalModel()
    {
    }

    /**
     * Retrieves all `SignalModel` objects related to decay evaluations.
     *
     * @return An array holding the load-bearing and non-load-bearing decay models.
     */
    public static SignalModel[] getAll()
    {
        // A new array is returned on each call, so callers may modify it. The order here is the
        // order shown in the options combo box.
        return new SignalModel[]{ SignalModel.DECAY_LOAD_BEARING, SignalModel.DECAY_NON_LOAD_BEARING };
    }

    /**
     * Retrieves a `SignalModel` by its ID.
     *
     * @param id The ID of the signal model.
     * @return The `SignalModel` for the given ID, falling back to the default model.
     */
    public static SignalModel of( int id )
    {
        return SignalModel.of( id, DEFAULT );
    }

    /**
     * Retrieves a `SignalModel` by its ID string.
     *
     * @param id The ID string, may be null.
     * @return The `SignalModel` for the given ID string, falling back to the default model.
     */
    public static SignalModel ofIdString( @Nullable String id )
    {
        return SignalModel.ofIdString( id, DEFAULT );
    }
}
