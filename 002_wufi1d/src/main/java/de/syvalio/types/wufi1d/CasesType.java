package de.syvalio.types.wufi1d;

import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The list of cases of a document.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlType(name = "CasesType")
public class CasesType extends DefaultCasesType<CaseType> {

    private static final long serialVersionUID = 1L;

    public CasesType() {
    }

    // Takes over the cases of another list; the unchecked cast is the one DefaultCasesType makes.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public CasesType(DefaultCasesType<?> cases) {
        super((Collection) cases.getCase());
    }
}
