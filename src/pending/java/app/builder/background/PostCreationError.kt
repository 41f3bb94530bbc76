package app.builder.background

data class PostCreationError(val sourceError: AppError) : AppError()
