package streamEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Třída pro uložení testu jedné kapitoly (nebo závěrečného testu)&#46;
 * <p> absolvovano je počáteční počet pokusů zvýšený o každý dokončený pokus, povoleny jsou 3&#46;
 *
 */
public class SKapitola implements Serializable {

    private int absolvovano; // počet absolvovaných pokusů
    private List<SOtazka> otazky; // otázky testu
    private List<Integer> hodnoceni = new ArrayList<>(); // hodnocení jednotlivých pokusů

    /**
     * Konstruktor třídy SKapitola, kapitola zatím nebyla absolvována&#46;
     * @param otazky seznam otázek
     */
    public SKapitola(List<SOtazka> otazky) {
        this(0, otazky);
    }

    /**
     * Konstruktor třídy SKapitola&#46;
     * @param absolvovano počáteční počet pokusů
     * @param otazky seznam otázek
     */
    public SKapitola(int absolvovano, List<SOtazka> otazky) {
        this.absolvovano = absolvovano;
        this.otazky = otazky;
    }

    public List<SOtazka> getOtazky() { return otazky; }

    public List<Integer> getHodnoceni() { return hodnoceni; }

    public int isAbsolvovano() { return absolvovano; }

    public void setAbsolvovano(int absolvovano) { this.absolvovano = absolvovano; }
}
