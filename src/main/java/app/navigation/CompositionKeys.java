/*
 * Builds thirty-nine ComposableLambda values once, at class initialization. Each wraps one shared
 * instance from ThemeTokens or ThemeKeys, together with false and a constant integer literal. All
 * thirty ThemeTokens instances, 00 to 29, are used exactly once, and ThemeKeys supplies its
 * instances 21 to 29, nine in all. The first read of any field initializes this class, and its
 * field initializers in turn initialize ThemeKeys and ThemeTokens before reading their instances.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambda;

/** Composable lambda singletons, each created with its own key. */
public abstract class CompositionKeys {

    /**
     * key01 draws from ThemeKeys, while key02 through key09 switch to ThemeTokens. The key number
     * follows neither the source class nor the instance index, so read the instance named on each
     * line rather than inferring it.
     */
    public static final ComposableLambda key01 = new ComposableLambda(ThemeKeys.instance21, false, 610350234);
    /**
     * key02 to key09 take ThemeTokens instances 02, 13 and then 24 to 29, in that order, not 02 to
     * 09.
     */
    public static final ComposableLambda key02 = new ComposableLambda(ThemeTokens.instance02, false, 83497988);
    public static final ComposableLambda key03 = new ComposableLambda(ThemeTokens.instance13, false, 1223390033);
    public static final ComposableLambda key04 = new ComposableLambda(ThemeTokens.instance24, false, 2072804424);
    public static final ComposableLambda key05 = new ComposableLambda(ThemeTokens.instance25, false, 389699693);
    public static final ComposableLambda key06 = new ComposableLambda(ThemeTokens.instance26, false, 144568932);
    public static final ComposableLambda key07 = new ComposableLambda(ThemeTokens.instance27, false, 1370234725);
    public static final ComposableLambda key08 = new ComposableLambda(ThemeTokens.instance28, false, -1699066778);
    public static final ComposableLambda key09 = new ComposableLambda(ThemeTokens.instance29, false, -473400985);
    /**
     * key10 to key17 take ThemeKeys instances 22 to 29 in order; with key01 these make up all nine
     * ThemeKeys entries.
     */
    public static final ComposableLambda key10 = new ComposableLambda(ThemeKeys.instance22, false, 752264808);
    public static final ComposableLambda key11 = new ComposableLambda(ThemeKeys.instance23, false, 1977930601);
    public static final ComposableLambda key12 = new ComposableLambda(ThemeKeys.instance24, false, -1091370902);
    public static final ComposableLambda key13 = new ComposableLambda(ThemeKeys.instance25, false, 659101002);
    public static final ComposableLambda key14 = new ComposableLambda(ThemeKeys.instance26, false, 1884766795);
    public static final ComposableLambda key15 = new ComposableLambda(ThemeKeys.instance27, false, 939986424);
    public static final ComposableLambda key16 = new ComposableLambda(ThemeKeys.instance28, false, 1017803091);
    public static final ComposableLambda key17 = new ComposableLambda(ThemeKeys.instance29, false, -531253572);
    /**
     * From key18 to key39, the ThemeTokens instances run upward from 00, skipping 02 and 13, which
     * key02 and key03 already use.
     */
    public static final ComposableLambda key18 = new ComposableLambda(ThemeTokens.instance00, false, -639974873);
    public static final ComposableLambda key19 = new ComposableLambda(ThemeTokens.instance01, false, -605088579);
    public static final ComposableLambda key20 = new ComposableLambda(ThemeTokens.instance03, false, 298804468);
    public static final ComposableLambda key21 = new ComposableLambda(ThemeTokens.instance04, false, 1345345272);
    public static final ComposableLambda key22 = new ComposableLambda(ThemeTokens.instance05, false, 1427036506);
    public static final ComposableLambda key23 = new ComposableLambda(ThemeTokens.instance06, false, -642463158);
    public static final ComposableLambda key24 = new ComposableLambda(ThemeTokens.instance07, false, -1655232655);
    public static final ComposableLambda key25 = new ComposableLambda(ThemeTokens.instance08, false, 1008458497);
    public static final ComposableLambda key26 = new ComposableLambda(ThemeTokens.instance09, false, -1038381597);
    public static final ComposableLambda key27 = new ComposableLambda(ThemeTokens.instance10, false, 317546350);
    public static final ComposableLambda key28 = new ComposableLambda(ThemeTokens.instance11, false, 708450341);
    public static final ComposableLambda key29 = new ComposableLambda(ThemeTokens.instance12, false, -1466288874);
    public static final ComposableLambda key30 = new ComposableLambda(ThemeTokens.instance14, false, 686092010);
    public static final ComposableLambda key31 = new ComposableLambda(ThemeTokens.instance15, false, -1470139968);
    public static final ComposableLambda key32 = new ComposableLambda(ThemeTokens.instance16, false, 933517135);
    public static final ComposableLambda key33 = new ComposableLambda(ThemeTokens.instance17, false, 1968985181);
    public static final ComposableLambda key34 = new ComposableLambda(ThemeTokens.instance18, false, 1478986967);
    public static final ComposableLambda key35 = new ComposableLambda(ThemeTokens.instance19, false, 1952847755);
    public static final ComposableLambda key36 = new ComposableLambda(ThemeTokens.instance20, false, 1698710071);
    public static final ComposableLambda key37 = new ComposableLambda(ThemeTokens.instance21, false, -1140008290);
    public static final ComposableLambda key38 = new ComposableLambda(ThemeTokens.instance22, false, -696666795);
    /**
     * key39 takes ThemeTokens.instance23; with it, every ThemeTokens instance from 00 to 29 has
     * been used once.
     */
    public static final ComposableLambda key39 = new ComposableLambda(ThemeTokens.instance23, false, 96501047);
}
