/*
 * Serializable record for one market index row: a name, a rate kept as text, a numeric percent
 * change and a preformatted percent string. The double and the string are set separately, and
 * nothing keeps them in agreement.
 */
package com.renvevik.objects.finance;

import java.io.Serializable;

public class Index implements Serializable {
    private String name;
    private String rate;
    private double pctChange;
    private String pctChgStr;

    public String getName() {
        return name;
    }

    public double getPctChange() {
        return pctChange;
    }

    public String getPctChgStr() {
        return pctChgStr;
    }

    public String getRate() {
        return rate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPctChange(double pctChange) {
        this.pctChange = pctChange;
    }

    public void setPctChgStr(String pctChgStr) {
        this.pctChgStr = pctChgStr;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
