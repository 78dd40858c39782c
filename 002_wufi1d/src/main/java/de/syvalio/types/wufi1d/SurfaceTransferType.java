package de.syvalio.types.wufi1d;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.jetbrains.annotations.Nullable;

/**
 * Surface transfer coefficients of a component, held as scalars.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SurfaceTransferType", propOrder = {
    "scalars"
})
public class SurfaceTransferType<ST extends ScalarType> implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Scalars")
    protected ScalarsType<ST> scalars;

    public SurfaceTransferType() {
    }

    // Never returns null. A null source yields an empty instance; otherwise the scalars are copied.
    public static <ST extends ScalarType> SurfaceTransferType<ST> of(@Nullable SurfaceTransferType<ST> copy) {
        SurfaceTransferType<ST> result = new SurfaceTransferType<>();
        if (copy != null && copy.scalars != null) {
            result.scalars = ScalarsType.of(copy.scalars);
        }
        return result;
    }
}
