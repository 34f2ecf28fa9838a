package streamEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Třída pro uložení jedné otázky testu&#46;
 * <p> Seznamy oznaceno a body mají jeden záznam na každý pokus: index označené možnosti a 1 / 0 za správnou / špatnou odpověď&#46;
 *
 */
public class SOtazka implements Serializable {

    private String dotaz; // obrázek zadání
    private List<SMoznost> moznosti; // čtyři možnosti odpovědi
    private List<Integer> oznaceno = new ArrayList<>(); // označená možnost v jednotlivých pokusech
    private List<Integer> body = new ArrayList<>(); // body v jednotlivých pokusech

    /**
     * Konstruktor třídy SOtazka&#46;
     * @param dotaz cesta k obrázku zadání
     * @param moznosti seznam možností
     */
    public SOtazka(String dotaz, List<SMoznost> moznosti) {
        this.dotaz = dotaz;
        this.moznosti = moznosti;
    }

    public String getDotaz() { return dotaz; }

    public List<SMoznost> getMoznosti() { return moznosti; }

    public List<Integer> getOznaceno() { return oznaceno; }

    public List<Integer> getBody() { return body; }
}
