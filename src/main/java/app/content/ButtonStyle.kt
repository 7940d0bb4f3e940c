package app.content

import android.util.Log
import com.renvevik.data.model.Game
import com.renvevik.data.remote.MoreGamesServiceAdapter

/**
 * Games repository of the "my section" screen (MySectionViewModel.getGameSectionData): loads the
 * list of games from the news portal. A failed call or an error status gives an empty list.
 */
class ButtonStyle {
    companion object {
        const val GAMES_URL = "https://www.newsportal.example/api/games"
        private const val TAG = "GamesRepository"
    }

    suspend fun fetchGames(): List<Game> {
        return try {
            val response = MoreGamesServiceAdapter.moreGamesApi.getMoreGames(GAMES_URL, HashMap())
            if (response.isSuccessful) response.body()?.games ?: emptyList() else emptyList()
        } catch (e: Exception) {
            Log.e(TAG, "fetchGames failed", e)
            emptyList()
        }
    }
}
