package app.login

/** The elements of the onboarding dialog that ask [OnboardingDialogTheme] for colours or icons. */
enum class ThemeKey {
    DialogBackground,
    Progress,
    CloseIcon,
    Title,
    RetryButton,
    CloseButtonBorder,
    CloseButtonText,
}
