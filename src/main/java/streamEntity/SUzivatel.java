package streamEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Třída pro uložení uživatele a jeho kurzu&#46;
 *
 */
public class SUzivatel implements Serializable {

    private String prezdivka; // přihlašovací jméno
    private String heslo; // otisk hesla MD5
    private List<SKapitola> kapitoly; // kapitoly kurzu, poslední je závěrečný test

    /**
     * Konstruktor třídy SUzivatel&#46;
     * @param prezdivka přihlašovací jméno
     * @param heslo otisk hesla MD5
     * @param kapitoly kapitoly kurzu
     */
    public SUzivatel(String prezdivka, String heslo, List<SKapitola> kapitoly) {
        this.prezdivka = prezdivka;
        this.heslo = heslo;
        this.kapitoly = kapitoly;
    }

    public String getPrezdivka() { return prezdivka; }

    public String getHeslo() { return heslo; }

    public List<SKapitola> getKapitoly() { return kapitoly; }
}
