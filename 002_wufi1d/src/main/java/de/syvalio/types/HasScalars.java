package de.syvalio.types;

import de.syvalio.types.wufi1d.ScalarType;
import de.syvalio.types.wufi1d.ScalarsType;

/**
 * A part of a simulation document that carries a list of scalars.
 *
 * @param <ST> the scalar type
 */
public interface HasScalars<ST extends ScalarType> {

    ScalarsType<ST> getScalars();
}
